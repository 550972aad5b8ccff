/*
 * Shows the guide panel only in landscape: createContainer and createView return null for any
 * other orientation. createView builds an RGGuidePanelICarView once, attaches an exit-guide
 * explain view, and fetches a GuidePanelHelper from RGMultiMapComponent through API 30001.
 * Visibility is held in panelVisible, set by show/hideGuidePanel and re-applied on resume and on
 * configuration changes. Showing attaches the guide-info observer, starts the GuideWidget and
 * reports visibility to RouteGuideViewModel; hiding reverses each step. inRoadmap records whether
 * the FSM is in "EnlargeRoadmap", which decides on rotation whether the top map height is applied.
 * API 20201 lets another component push that height.
 */
package com.baidu.navisdk.pronavi.icar.ui.guidepanel

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.subviews.guides.GuideWidget
import com.baidu.navisdk.pronavi.data.vm.LaneViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanelICarView
import com.baidu.navisdk.pronavi.ui.guidepanel.component.base.RGGuidePanel2DComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.component.contract.GuidePanelComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper
import com.baidu.navisdk.submodule.routeexplain.view.ExitGuideExplainView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGGuidePanelICarComponent<C : UiContext>(context: C) : RGGuidePanel2DComponent<C>(context),
    GuidePanelComponent {

    /**
     * Assigned in observeViewModels; until then every viewModel call below is a no-op.
     */
    private var viewModel: RouteGuideViewModel? = null

    /**
     * True only while the last FSM state entered was "EnlargeRoadmap".
     */
    private var inRoadmap = false

    /**
     * Requested visibility, kept across rotations so returning to landscape restores the same
     * state.
     */
    private var panelVisible = true

    /**
     * Default top map height is the landscape panel height plus its top shadow, for example 200 +
     * 6 = 206 px. API 20201 replaces it.
     */
    private var panelHeight = JarUtils.getResources()
        .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height) +
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)

    /**
     * Created on the first show and destroyed in onDestroy.
     */
    private var guideWidget: GuideWidget? = null

    override fun createContainer(componentType: Int, componentView: View?): ViewGroup? {
        if (componentType != Configuration.ORIENTATION_LANDSCAPE) {
            return null
        }
        container = componentView?.findViewById(R.id.bnav_rg_icar_guide_panel_container)
        // 消费点击事件
        container?.setOnClickListener { }
        return container
    }

    /**
     * 横屏加载panel
     */
    private fun showICarPanel() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleICarGuidePanelShow")
        }
        val guidePanel = getGuidePanel()
        // Without a panel nothing changes, including container visibility.
        if (guidePanel == null) {
            return
        }

        // The current value is pushed before observing, so the panel shows the latest guide info
        // at once. Guide types 2 and 3 turn car-point showing on, and any other type turns it off.
        viewModel?.getGuideInfo()?.value?.let {
            setCarPointShowing(it.getGuideType() == 2 || it.getGuideType() == 3)
            guidePanel.updateGuideInfo(it)
        }

        viewModel?.getGuideInfo()
            ?.observe(this, getGuideViewObserver())
        container?.visibility = View.VISIBLE
        startGuideWidget()
        updateModelVisibility(true)

        // 非车点模式下同步车道显示状态
        if (!isCarPointShowing()) {
            // A lane state that has not been set yet counts as hidden.
            val visible = mContext.getViewModel(LaneViewModel::class.java).getLaneShowing().value ?: false
            guidePanel.setLaneVisible(visible)
        }
        guideExplainView?.onPanelShow()
    }

    /**
     * 横屏 隐藏panel
     */
    private fun hideICarPanel() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "handleICarGuidePanelHide")
        }
        // Stops guide updates reaching a panel that is no longer shown.
        viewModel?.getGuideInfo()?.removeObserver(getGuideViewObserver())
        container?.visibility = View.GONE
        updateModelVisibility(false)
        stopGuideWidget()
    }

    private fun stopGuideWidget() {
        guideWidget?.stop()
    }

    private fun startGuideWidget() {
        // The widget needs the container; if there is none, guideWidget stays null and start does
        // nothing.
        if (guideWidget == null)
            container?.let { guideWidget = GuideWidget(getContext().getAndroidContext(), it, getContext().getScene()) }
        guideWidget?.start()
    }

    override fun createView(componentType: Int, componentView: View?): View? {
        if (componentType != Configuration.ORIENTATION_LANDSCAPE) {
            return null
        }
        // The panel and its explain view are built only once and reused on later calls.
        if (getGuidePanel() == null) {
            setGuidePanel(RGGuidePanelICarView(getContext().getAndroidContext()))
            val explainLayout = (getGuidePanel() as RGGuidePanelICarView)
                .findViewById<FrameLayout>(R.id.bn_rg_exit_guide_explain_layout)
            guideExplainView = ExitGuideExplainView(this, getContext(), explainLayout)
            guideExplainView?.setStyle(1)
            guideExplainView?.setShowBackground(false)
            guideExplainView?.setLayoutPadding(
                JarUtils.getResources().getDimensionPixelSize(
                    R.dimen.nsdk_icar_rg_explain_layout_padding_horizontal),
                0,
                0
            )
            guideExplainView?.setCornerRadius(JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_lane_radius_size))
        }

        // The helper is read from key "resultA" of RGMultiMapComponent's API 30001 reply; a null
        // reply leaves the helper null.
        val response =
            getContext().getApiCenter().target("RGMultiMapComponent").apiId(30001).call()
        getGuidePanel()?.setHelper(response?.getValue("resultA") as GuidePanelHelper?)
        val guidePanel = getGuidePanel()
        // Only the iCar panel type is returned as the component view.
        return if (guidePanel is RGGuidePanelICarView) {
            guidePanel
        } else null
    }

    override fun getComponentName() = "GuidePanelICar"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getGuidePanel()?.refreshLayout()
        // A null configuration falls into the else branch and hides the panel.
        when (newConfig?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (panelVisible) {
                    showICarPanel()
                    if (inRoadmap) {
                        // In the enlarged-roadmap state the map keeps the stored height; otherwise
                        // the panel's top map height is reset.
                        getGuidePanel()?.setTopMapHeight(panelHeight, true)
                    } else {
                        getGuidePanel()?.resetTopMapHeight()
                    }
                } else {
                    hideICarPanel()
                }
            }

            else -> {
                hideICarPanel()
            }
        }
    }

    override fun onAppBackgroundChanged(appBackground: Boolean) {
        super.onAppBackgroundChanged(appBackground)
        // Animation is turned off while the app is in the background and back on when it returns.
        getGuidePanel()?.setSupportAnimator(!appBackground)
    }

    override fun observeViewModels() {
        super.observeViewModels()
        viewModel = getContext().getViewModel(RouteGuideViewModel::class.java)
        // Registers the observer only when the component starts in landscape; showICarPanel also
        // registers it later.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && viewModel != null) {
            viewModel?.getGuideInfo()
                ?.observe(this, getGuideViewObserver())
        }
    }

    override fun onResume() {
        super.onResume()
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (panelVisible) {
                    showICarPanel()
                } else {
                    hideICarPanel()
                }
            }

            else -> hideICarPanel()
        }
    }

    override fun onEnterFSM(fromState: String?, toState: String?, bundle: Bundle?) {
        super.onEnterFSM(fromState, toState, bundle)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "onEnterFSM: $toState")
        }
        inRoadmap =
            (toState == "EnlargeRoadmap")
    }

    override fun hideGuidePanel(animator: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "hideGuidePanel:$animator ")
        }
        // The flag is set first so a later rotation or resume keeps the panel hidden.
        panelVisible = false
        hideICarPanel()
    }

    override fun showGuidePanel(animator: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "showGuidePanel:$animator ")
        }
        panelVisible = true
        showICarPanel()
    }

    override fun useGuidePanelTwoLineStyle(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the panel as hidden, then releases the widget and explain view and nulls them so
        // they are not reused.
        updateModelVisibility(false)
        guideWidget?.destroy()
        guideWidget = null
        guideExplainView?.release()
        guideExplainView = null
    }

    fun updateModelVisibility(visibility: Boolean) {
        viewModel?.setPanelVisible(visibility)
    }

    override fun onApiRequest(api: ApiRequest): ApiResult? {
        // paramA is stored so later rotations in roadmap mode reuse it, and paramB is passed
        // straight through. Every request gets a null result.
        if (api.getApiId() == 20201) {
            this.panelHeight = api.getInt("paramA")
            val isResultMapOnly = api.getBoolean("paramB")
            getGuidePanel()?.setTopMapHeight(panelHeight, isResultMapOnly)
        }
        return null
    }
}
