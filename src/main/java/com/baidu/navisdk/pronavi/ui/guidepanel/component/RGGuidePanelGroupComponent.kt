/*
 * Coordinates the set of guide panel components: it attaches each child when shown and keeps at
 * most one of them visible for the current guide panel mode. The mode comes from
 * GuidePanelModeViewModel. It is read once in onShow and then followed through its LiveData. Each
 * mode change goes through handleGuidePanelModeChange to a single show method, which shows one
 * panel and hides all the others. The group also answers API requests for panel width and height
 * derived from the mode, and passes orientation changes on to the panel-state and mode view
 * models.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.PanelStateViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.GuidePanelModeViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.component.interfaces.GuidePanelComponent
import com.baidu.navisdk.pronavi.util.LayoutDimens
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

class RGGuidePanelGroupComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context) {

    /**
     * Each field stays null when its component is not attached, and the two iCar fields stay null
     * outside iCar mode. Every call through them is null-safe, so a missing panel is skipped.
     */
    private var simplePanel: GuidePanelComponent? = null
    private var guidePanel3D: GuidePanelComponent? = null
    private var tunnelPanel: GuidePanelComponent? = null
    private var defaultPanel: GuidePanelComponent? = null
    private var iCarPanel: GuidePanelComponent? = null
    private var iCarTunnelPanel: GuidePanelComponent? = null

    override fun onShow() {
        super.onShow()
        // Each attachPanel result is cast with as to a nullable GuidePanelComponent, so a null
        // result stays null.
        defaultPanel = attachPanel("RGDefaultGuidePanelComponent") as GuidePanelComponent?
        guidePanel3D = attachPanel("RGGuidePanel3DComponent") as GuidePanelComponent?
        simplePanel = attachPanel("RGSimpleGuidePanelComponent") as GuidePanelComponent?
        tunnelPanel = attachPanel("RGTunnelGuidePanelComponent") as GuidePanelComponent?
        attachPanel("RGHighwayServiceGuidePanelComponent") as GuidePanelComponent?
        if (isICarMode()) {
            // The iCar panels exist only if iCar mode is on at show time; otherwise the default
            // and tunnel paths fall back to the regular panels.
            iCarPanel = attachPanel("GuidePanelICar") as GuidePanelComponent?
            iCarTunnelPanel = attachPanel("RGICarTunnelGuidePanelComponent") as GuidePanelComponent?
        }
        // Applies the current mode right after attaching, so the matching panel becomes visible
        // without waiting for a LiveData emission.
        context.getUiModel(GuidePanelModeViewModel::class.java).let {
            handleGuidePanelModeChange(it.getGuidePanelMode(), false)
        }
    }

    /**
     * The group has no view of its own; it reuses the parent when that parent is a ViewGroup and
     * returns null otherwise.
     */
    override fun createContainerView(index: Int, parent: View?): ViewGroup? {
        return parent as? ViewGroup
    }

    override fun observeData() {
        super.observeData()
        context.getUiModel(GuidePanelModeViewModel::class.java).let {
            // Each emitted mode is applied with refresh false.
            it.getGuidePanelModeLiveData().observe(this, Observer {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag, "guidePanelMode change: $it")
                }
                handleGuidePanelModeChange(it, false)
            })
        }
    }

    /**
     * Mode 3 uses the simple-model width. Every other mode uses the land-left width, taken from
     * LayoutDimens on wide screens and from the fixed resource otherwise.
     */
    private fun getPanelWidth(): Int {
        val guidePanelMode = context.getUiModel(GuidePanelModeViewModel::class.java).getGuidePanelMode()
        return when (guidePanelMode) {
            3 -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_simple_model_guide_panel_width)
            }
            else -> {
                if (mContext.isWideScreen()) {
                    JarUtils.getResources().getDimensionPixelOffset(LayoutDimens.getLandLeftPanelWidthRes())
                } else {
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_land_left_panel_width_new)
                }
            }
        }
    }

    /**
     * Modes 1 and 3 take the height reported by the default panel. Other modes, a missing default
     * panel or a reported height of 0 fall back to the simple-model height resource. An immersive
     * status bar adds its height; for example, a 300 px panel with a 60 px bar returns 360.
     */
    private fun getPanelHeight(): Int {
        var height = 0
        when (context.getUiModel(GuidePanelModeViewModel::class.java).getGuidePanelMode()) {
            1 -> {
                height = defaultPanel?.getGuidePanelHeight() ?: 0
            }
            3 -> {
                height = defaultPanel?.getGuidePanelHeight() ?: 0
            }
        }

        if (height == 0) {
            height = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_simple_model_guide_panel_height)
        }

        if (RouteGuideManager.getInstance().getScreenConfig().isStatusBarImmersive()) {
            return height + ScreenUtil.getInstance().getStatusBarHeight(mContext.getActivity())
        }

        return height
    }

    /**
     * Ids other than 10001 and 10002 are passed to the base class.
     */
    override fun handleApiRequest(api: ApiRequest): ApiResult {
        when (api.getApiId()) {
            // panel width
            10001 -> {
                return ApiResult.obtain().setData(getPanelWidth())
            }
            // panel height
            10002 -> {
                return ApiResult.obtain().setData(getPanelHeight())
            }
            else -> {
                return super.handleApiRequest(api)
            }
        }
    }

    /**
     * Every mode except 4 first asks PanelStateViewModel to update the panel state. Modes other
     * than 1, 2, 3, 4 and 100 then change no panel, so the current visibility stays. Both callers
     * here pass refresh false.
     */
    private fun handleGuidePanelModeChange(guidePanelMode: Int, refresh: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleGuidePanelModeChange mode: " + guidePanelMode + ", " + orientation + ", " + refresh)
        }

        if (guidePanelMode != 4) {
            mContext.getUiModel(PanelStateViewModel::class.java).updatePanelState()
        }

        when (guidePanelMode) {
            2 -> {
                show3DGuidePanel(refresh)
            }
            1 -> {
                showDefaultGuidePanel(refresh)
            }
            3 -> {
                showSimpleGuidePanel(refresh)
            }
            4 -> {
                showTunnelGuidePanel(refresh)
            }
            100 -> {
                hideAllGuidePanels(refresh)
            }
        }
    }

    /**
     * Only the view models are told of the new orientation; any panel switch that follows arrives
     * through the mode LiveData observed in observeData.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "onConfigurationChanged: $orientation ")
        }
        mContext.getUiModel(PanelStateViewModel::class.java).onOrientationChanged(orientation)
        mContext.getUiModel(GuidePanelModeViewModel::class.java).onOrientationChanged(orientation)
    }

    /**
     * Shows the 3D panel and then hides every other panel, both iCar panels included.
     */
    private fun show3DGuidePanel(refresh: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleShow3DGuidePanel: " + refresh)
        }
        guidePanel3D?.showGuidePanel(refresh)
        defaultPanel?.hideGuidePanel(refresh)
        simplePanel?.hideGuidePanel(refresh)
        tunnelPanel?.hideGuidePanel(refresh)
        iCarPanel?.hideGuidePanel(refresh)
        iCarTunnelPanel?.hideGuidePanel(refresh)
    }

    private fun showDefaultGuidePanel(refresh: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleShowDefaultGuidePanel: " + refresh)
        }
        // In iCar mode in landscape, the iCar panel takes the default panel's place;
        // otherwise the default panel is shown and the iCar panel hidden. The remaining panels are
        // hidden either way.
        if (isICarMode() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iCarPanel?.showGuidePanel(refresh)
            defaultPanel?.hideGuidePanel(refresh)
        } else {
            defaultPanel?.showGuidePanel(refresh)
            iCarPanel?.hideGuidePanel(refresh)
        }
        guidePanel3D?.hideGuidePanel(refresh)
        simplePanel?.hideGuidePanel(refresh)
        tunnelPanel?.hideGuidePanel(refresh)
        iCarTunnelPanel?.hideGuidePanel(refresh)
    }

    private fun showSimpleGuidePanel(refresh: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleShowSimpleGuidePanel: " + refresh)
        }
        // Shows the simple panel and hides all five others.
        simplePanel?.showGuidePanel(refresh)
        defaultPanel?.hideGuidePanel(refresh)
        guidePanel3D?.hideGuidePanel(refresh)
        tunnelPanel?.hideGuidePanel(refresh)
        iCarPanel?.hideGuidePanel(refresh)
        iCarTunnelPanel?.hideGuidePanel(refresh)
    }

    private fun showTunnelGuidePanel(refresh: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleShowTunnelGuidePanel: " + refresh)
        }
        // Same split as the default path: the iCar tunnel panel is used only in iCar mode with
        // landscape, and the regular tunnel panel is used otherwise.
        if (isICarMode() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iCarTunnelPanel?.showGuidePanel(refresh)
            tunnelPanel?.hideGuidePanel(refresh)
        } else {
            tunnelPanel?.showGuidePanel(refresh)
            iCarTunnelPanel?.hideGuidePanel(refresh)
        }
        guidePanel3D?.hideGuidePanel(refresh)
        defaultPanel?.hideGuidePanel(refresh)
        simplePanel?.hideGuidePanel(refresh)
        iCarPanel?.hideGuidePanel(refresh)
    }

    /**
     * Reached for mode 100; all six panels are hidden and none is shown.
     */
    private fun hideAllGuidePanels(refresh: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleHideAllGuidePanel: " + refresh)
        }
        guidePanel3D?.hideGuidePanel(refresh)
        defaultPanel?.hideGuidePanel(refresh)
        simplePanel?.hideGuidePanel(refresh)
        tunnelPanel?.hideGuidePanel(refresh)
        iCarPanel?.hideGuidePanel(refresh)
        iCarTunnelPanel?.hideGuidePanel(refresh)
    }

    override fun getModuleName(): String {
        return "RGGuidePanelGroupComponent"
    }

    override fun shouldKeepAlive(): Boolean {
        return false
    }
}
