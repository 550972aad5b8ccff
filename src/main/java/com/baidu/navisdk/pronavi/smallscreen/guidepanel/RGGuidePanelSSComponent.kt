/*
 * Supplies the small-screen guide panel. The panel view is created once and reused, and the
 * container found in the parent is kept for click handling and animation sizing. observeViewModels
 * subscribes the guide observer to route-guide data, and unbindViewModel removes it. onResume
 * builds the Lottie helper over the container and follows LottieStateViewModel. Configuration
 * changes update the panel orientation, resize the animation and replay the current state.
 */
package com.baidu.navisdk.pronavi.smallscreen.guidepanel

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.LottieStateViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanelSSView
import com.baidu.navisdk.pronavi.ui.guidepanel.component.base.RGGuidePanel2DComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.LottieAnimHelper
import com.baidu.navisdk.util.common.NavLogger

/**
 * 小屏诱导面板组件([RGGuidePanelSSComponent])
 *
 * 继承自 [RGGuidePanel2DComponent]，负责小屏诱导面板视图的创建、Lottie 动画及视图模型的绑定。
 */
class RGGuidePanelSSComponent<C : UiContext>(context: C) : RGGuidePanel2DComponent<C>(context ) {
    /**
     * This is null until onResume, and calls through it are skipped before then.
     */
    private var lottieAnimView: LottieAnimHelper? = null

    /**
     * Kept so that unbindViewModel can detach from the same guide data.
     */
    private var routeGuideVm: RouteGuideVm? = null

    /**
     * 创建视图：初始化小屏诱导面板视图
     *
     * @param index 组件索引位置
     * @param view 父容器视图
     * @return 创建的视图实例
     */
    override fun createView(index: Int, view: View?): View? {
        if (guidePanel == null) {
            guidePanel = RGGuidePanelSSView(context)
        }
        return guidePanel as RGGuidePanelSSView
    }

    /**
     * 创建容器视图：查找并记录面板容器
     *
     * @param index 容器在父组件中的索引位置
     * @param view 父容器视图
     * @return 容器视图实例
     */
    override fun createContainerView(index: Int, view: View?): ViewGroup? {
        // A null parent yields null and also clears containerView.
        return view?.findViewById<ViewGroup>(R.id.bnav_rg_small_screen_guide_panel_container).also {
            containerView = it
        }
    }

    /**
     * 配置变化处理：响应屏幕方向等配置变更
     *
     * @param newConfig 新的配置信息
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // A null configuration falls back to portrait for both the panel and the animation size.
        guidePanel?.updateOrientation(newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
        lottieAnimView?.refreshSize(containerView, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
        // Replays the current state so the animation is shown or hidden at the new size.
        handleLottieAnimator(getComponentContext().getViewModel(LottieStateViewModel::class.java).getLottieState().value)
    }

    /**
     * 观察视图模型：设置和订阅视图模型中的数据
     */
    override fun observeViewModels() {
        super.observeViewModels()
        routeGuideVm = context.getViewModel(RouteGuideVm::class.java)
        routeGuideVm?.getGuideData()?.observe(this, getGuideViewObserver())
    }

    private fun handleLottieAnimator(state: LottieStateViewModel.LottieState?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "handleLottieAnimator: " + state)
        }
        // A null state means there is no animation to play, so the helper hides it.
        if(state == null){
            lottieAnimView?.hide()
        }else{
            lottieAnimView?.show(state)
        }
    }

    /**
     * 初始化面板状态：展开率设为 0，并为容器设置点击监听
     */
    override fun initPanelState() {
        guidePanel?.setExpandRate(0f)
        // Giving the container a listener makes it consume taps, so they stop at the container.
        containerView?.setOnClickListener {
            onPanelClick(it)
        }
    }

    /**
     * 容器点击不做处理，仅拦截点击事件
     *
     * @param v 被点击的视图
     */
    private fun onPanelClick(v: View) {
    }

    /**
     * 创建 Lottie 动画辅助类并订阅动画状态
     */
    override fun onResume() {
        super.onResume()
        // The first resume creates the helper and registers an observer on the Lottie state,
        // bound to this component's lifecycle.
        if (lottieAnimView == null) {
            lottieAnimView = LottieAnimHelper(containerView, R.id.bnav_rg_ss_guide_panel_lottie_anim_view,true)
            getComponentContext().getViewModel(LottieStateViewModel::class.java).getLottieState().observe(this) { state-> handleLottieAnimator(state) }
        }
    }

    /**
     * 解绑视图模型：移除观察者
     */
    override fun unbindViewModel() {
        super.unbindViewModel()
        // Removes the guide observer registered in observeViewModels. LiveData matches observers
        // by instance.
        routeGuideVm?.getGuideData()?.removeObserver(getGuideViewObserver())
    }

    override fun getComponentName(): String {
        return "RGGuidePanelSSComponent"
    }
}
