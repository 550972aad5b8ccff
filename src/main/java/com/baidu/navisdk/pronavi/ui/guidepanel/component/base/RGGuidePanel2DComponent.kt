/*
 * Drives the 2D guide panel. Classic guide data goes to an injected GuidePanel, and lane-line
 * visibility follows LaneViewModel and the shared service area state. The panel and the explain
 * view come in through setters and are never created here. observeViewModels registers the lane
 * and service-area observers, while the guide-data observer is only handed out through
 * getGuideViewObserver. carPointShowing, updated from each guide model's show type, blocks
 * lane-line visibility changes while it is true.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component.base

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.Observer
import com.baidu.navisdk.pronavi.data.model.ServiceAreaState
import com.baidu.navisdk.pronavi.data.model.ServiceAreaViewModel
import com.baidu.navisdk.pronavi.data.vm.LaneViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.GuidePanel
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel2DView
import com.baidu.navisdk.submodule.routeexplain.view.ExitGuideExplainView
import com.baidu.navisdk.util.common.NavLogger

/**
 * 导航引导面板
 *
 *
 * 2D 导航状态下的引导面板
 */
open class RGGuidePanel2DComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context) {

    @JvmField protected var guidePanel: GuidePanel? = null

    protected var guideExplainView: ExitGuideExplainView? = null

    /**
     * 当前是否在展示小车
     */
    private var carPointShowing: Boolean = false

    /**
     * Kept as a field so the same instance returned by getGuideViewObserver can be both registered
     * and removed.
     */
    private val guideViewObserver = Observer<ClassicGuideData?> { onRouteModelChanged(it) }

    @Suppress("UNUSED_PARAMETER")
    private fun onPanelClick(v: View) {
    }

    fun getGuidePanel(): GuidePanel? {
        return guidePanel
    }

    fun setGuidePanel(guidePanel: GuidePanel?) {
        this.guidePanel = guidePanel
    }

    fun setRouteExplainView(routeExplainView: ExitGuideExplainView?) {
        this.guideExplainView = routeExplainView
    }

    private fun onRouteModelChanged(model: ClassicGuideData?) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e("$tag:", "getGuideViewLiveData: model = $model" + "，isCarPointShow = "
                    + (guidePanel as? RGGuidePanel2DView)?.isCarPointShow())
        }
        // Show type 3 sets it true, which blocks lane updates; show type 1 sets it false.
        carPointShowing = model!!.getShowType() == 2 || model.getShowType() == 3
        guidePanel?.updateGuideView(model)
    }

    private fun onLaneLineDisplayStateChanged(state: Boolean?) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e("$tag:", "mLaneLineDisplayState: state = $state")
        }
        // Lane changes that arrive while the car point shows are not stored. They take effect only
        // on a later lane or service-area event.
        if (!carPointShowing) {
            guidePanel?.setLaneLineVisible(state!!)
        }
    }

    private fun onServiceAreaChanged(state: ServiceAreaState?) {
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e("$tag:", "serviceArea: state = $state")
        }
        // A null state is ignored. A service area that is not showing re-applies the current
        // lane-line value.
        state?.let {
            if (!it.isShowing()) {
                updateLane2DViewStatus()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun observeViewModels() {
        // These inline observers are tied to this component's lifecycle and are never removed by
        // hand.
        getUiContext().getViewModel(LaneViewModel::class.java).getLaneLineDisplayState().observe(this, Observer { onLaneLineDisplayStateChanged(it) })
        getUiContext().getSharedViewModel(ServiceAreaViewModel::class.java).getServiceAreaState()
            .observe(this, Observer { onServiceAreaChanged(it) })
    }

    private fun updateLane2DViewStatus() {
        val laneViewModel = getUiContext().getViewModel(LaneViewModel::class.java)
        val log = NavLogger.PRO_NAV
        if (log.isEnabled()) {
            log.e(tag, "updateLane2DViewStatus " + laneViewModel.getLaneLineDisplayState().value)
        }
        if (!carPointShowing) {
            // Comparing with true turns a null lane state into hidden.
            guidePanel?.setLaneLineVisible(laneViewModel.getLaneLineDisplayState().value == true)
        }
    }

    /**************************************** Public方法和内部类 ****************************************/

    fun getRouteExplainView(): ExitGuideExplainView? {
        return guideExplainView
    }

    fun getGuideViewObserver(): Observer<ClassicGuideData?> {
        return guideViewObserver
    }

    /**
     * 重置面板状态
     */
    open fun initPanelState() {
        // Starts the panel fully transparent. The click listener makes the content view consume
        // taps.
        guidePanel?.setAlpha(0f)
        // 设置点击事件
        contentView?.setOnClickListener { onPanelClick(it) }
    }

    fun isCarPointShowing(): Boolean {
        return carPointShowing
    }

    override fun onResume() {
        super.onResume()
        initPanelState()
    }

    fun setCarPointShowing(carPointShowing: Boolean) {
        this.carPointShowing = carPointShowing
    }

    override fun getComponentName(): String {
        return "GuidePanelCarLife"
    }
}
