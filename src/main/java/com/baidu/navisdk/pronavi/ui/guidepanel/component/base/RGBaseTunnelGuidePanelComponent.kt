/*
 * Feeds a tunnel guide panel by passing route-guide, tunnel-show and tunnel-dynamic LiveData
 * values to a TunnelListener while the panel is shown. showGuidePanel subscribes three observers
 * and, when the content view is GONE, makes it visible, shows a GuideWidget and pushes each
 * LiveData's current value to the listener once. hideGuidePanel removes the observers, hides the
 * widget and the view, and resets the listener. mGuidePanelShowing is the shared flag: it gates
 * statistics reporting, picks show or hide after a configuration change and, together with view
 * visibility, decides whether a show call does anything.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component.base

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.Observer
import com.baidu.navisdk.module.newguide.subviews.guides.GuideWidget
import com.baidu.navisdk.pronavi.data.vm.MapModeViewModel
import com.baidu.navisdk.pronavi.data.vm.PanelStateViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.ClassicGuideViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideModel
import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelDynamicModel
import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelShowModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.component.interfaces.GuidePanelComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.tunnel.base.TunnelListener
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 隧道引导面板
 */
abstract class RGBaseTunnelGuidePanelComponent<C : UiContext>(context: C) :
    RGUiModuleGroup<C>(context), GuidePanelComponent {

    /**
     * Receives every model update; while null, each forwarding call does nothing. It is released
     * in onDestroy.
     */
    private var mTunnelListener: TunnelListener? = null

    /**
     * Created on the first initTunnelWidget call and reused afterwards, so it keeps the listener
     * it was built with even if setTunnelListener later replaces it.
     */
    private var mTunnelWidget: GuideWidget? = null

    /**
     * Logical shown state, which can differ from view visibility: after hidePanelView the flag
     * stays true while the view is GONE.
     */
    private var mGuidePanelShowing: Boolean = false

    /**
     * The observers are held in fields so that hideGuidePanel can remove the same instances that
     * showGuidePanel registered.
     */
    private val routeGuideObserver = Observer<ClassicGuideModel?> { onRouteModelChanged(it) }

    private val tunnelShowModelObserver = Observer<TunnelShowModel?> { onTunnelShowModelChanged(it) }

    private val tunnelDynamicModelObserver = Observer<TunnelDynamicModel?> { onTunnelDynamicModelChanged(it) }

    //***************************************** Lifecycle方法 ******************************************/

    override fun getComponentName(): String {
        return "RGTunnelGuidePanelComponent"
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPanelClick(view: View) {
    }

    override fun getComponentType(): Int {
        // Uses the component type defined by GuidePanelComponent.
        return super<GuidePanelComponent>.getComponentType()
    }

    override fun onResume() {
        super.onResume()
        // Every resume zeroes the listener's alpha and registers the click listener again.
        resetPanel()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the logical state; the landscape argument is only logged. If the panel is
        // already flagged and VISIBLE, the show call only logs.
        if (mGuidePanelShowing) {
            showGuidePanel(true)
        } else {
            hideGuidePanel(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTunnelListener?.release()
    }

    /**************************************** Public方法和内部类 ****************************************/

    override fun showGuidePanel(landscape: Boolean) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e(tag, "showGuidePanel: $landscape")
        }
        // Counts as already shown only when the flag is true and the view is VISIBLE. For example,
        // flag true with a GONE view falls through, re-subscribes and rebuilds the view.
        if (isPanelVisible()) {
            if (log.isEnabled()) {
                log.e(tag, "showGuidePanel: isShowedGuidePanel")
            }
        } else {
            // Statistics are reported only on a false-to-true change of the flag, so a re-show
            // while the flag is already true is not counted again.
            if (!mGuidePanelShowing) {
                reportGuideStatistics()
            }
            mGuidePanelShowing = true
            // Bound to this component's lifecycle, so LiveData delivers only while it is active,
            // and it drops these observers when the component is destroyed.
            getUiContext().getViewModel(ClassicGuideViewModel::class.java).getGuideViewLiveData().observe(this, routeGuideObserver)
            getUiContext().getViewModel(PanelStateViewModel::class.java).getRGTunnelShowModel().observe(this, tunnelShowModelObserver)
            getUiContext().getViewModel(PanelStateViewModel::class.java).getTunnelDynamicModelLV().observe(this, tunnelDynamicModelObserver)
            updatePanelVisibility(true)
        }
    }

    override fun hideGuidePanel(landscape: Boolean) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e(tag, "hideGuidePanel: $landscape")
        }
        // Hide has no visibility check and always runs the full teardown.
        mGuidePanelShowing = false
        getUiContext().getViewModel(ClassicGuideViewModel::class.java).getGuideViewLiveData().removeObserver(routeGuideObserver)
        getUiContext().getViewModel(PanelStateViewModel::class.java).getRGTunnelShowModel().removeObserver(tunnelShowModelObserver)
        getUiContext().getViewModel(PanelStateViewModel::class.java).getTunnelDynamicModelLV().removeObserver(tunnelDynamicModelObserver)
        updatePanelVisibility(false)
    }

    open fun showPanelView() {
        contentView?.visibility = View.VISIBLE
    }

    var tunnelListener: TunnelListener?
        get() = mTunnelListener
        set(tunnelListener) {
            mTunnelListener = tunnelListener
        }

    fun isGuidePanelShowing(): Boolean {
        return mGuidePanelShowing
    }

    private fun resetPanel() {
        mTunnelListener?.setAlpha(0f)
        contentView?.setOnClickListener { onPanelClick(it) }
    }

    /**
     * 是否正在展示引导面板
     */
    private fun isPanelVisible(): Boolean {
        // Requires both the flag and a VISIBLE content view; a null view gives false.
        return mGuidePanelShowing && contentView?.visibility == View.VISIBLE
    }

    /**
     * 隐藏面板
     */
    fun hidePanelView() {
        contentView?.let {
            it.visibility = View.GONE
        }
    }


    private fun reportGuideStatistics() {
        // A SPLIT map in portrait reports "1" and "2"; a D3 map in landscape reports "0" and
        // "1"; any other map type reports "0" as its third value.
        val mapType = moduleContext.getViewModel(MapModeViewModel::class.java).getMapType()
        val is3D = mapType == MapTypeEnum.D3
        val isSplit = mapType == MapTypeEnum.SPLIT
        UserOpStatistics.getInstance().add(
            "11.0.11.1811",
            (if (orientation == Configuration.ORIENTATION_LANDSCAPE) "0" else "1"),
            (if (is3D) "1" else if (isSplit) "2" else "0")
        )
    }

    /**
     * 更新面板展示状态
     */
    private fun updatePanelVisibility(isShow: Boolean) {
        if (isShow) {
            // Setup runs only when the view is GONE. An INVISIBLE or null view skips the widget
            // and the initial pushes, although the flag is already set.
            if (contentView?.visibility == View.GONE) {
                showPanelView()
                initTunnelWidget(false)
                // Pushes the current values so the panel is filled without waiting for the next
                // change; each value is null if its LiveData was never set.
                mTunnelListener?.onRouteModel(
                    getUiContext().getViewModel(ClassicGuideViewModel::class.java).getGuideViewLiveData().value
                )
                mTunnelListener?.onTunnelShowModel(
                    getUiContext().getViewModel(PanelStateViewModel::class.java).getRGTunnelShowModel().value, orientation
                )
                mTunnelListener?.onTunnelDynamicModel(
                    getUiContext().getViewModel(PanelStateViewModel::class.java).getTunnelDynamicModelLV().value
                )
            }
        } else {
            // Teardown order: widget first, then view, then the listener's reset.
            mTunnelWidget?.hide()
            hidePanelView()
            mTunnelListener?.reset()
        }
    }

    /**
     * 初始化隧道引导信息
     */
    fun initTunnelWidget(initBySetting: Boolean) {
        // Builds the widget once with the current listener and container view; later calls only
        // show it again.
        if (mTunnelWidget == null) {
            mTunnelWidget = GuideWidget(getUiContext().getContext(), mTunnelListener, getUiContext().getContainerView())
        }
        mTunnelWidget?.show()
    }

    private fun onRouteModelChanged(model: ClassicGuideModel?) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e("$tag:", "getGuideViewLiveData: model = $model")
        }
        // Forwards the model unchanged, including null.
        mTunnelListener?.onRouteModel(model)
    }

    private fun onTunnelShowModelChanged(model: TunnelShowModel?) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e("$tag:", "getRGTunnelShowModel: model = $model")
        }
        // Orientation is read when the change is delivered and passed along with the model.
        mTunnelListener?.onTunnelShowModel(model, orientation)
    }

    private fun onTunnelDynamicModelChanged(dynamicModel: TunnelDynamicModel?) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e("$tag:", "tunnelDynamicModelLV: $dynamicModel")
        }
        mTunnelListener?.onTunnelDynamicModel(dynamicModel)
    }
}
