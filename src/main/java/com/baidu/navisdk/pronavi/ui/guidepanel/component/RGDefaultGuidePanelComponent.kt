/*
 * Drives the default route-guidance panel. It binds the top panel, and in landscape the left
 * panel, then follows the guide panel model from RGGuideVM. The model's panel type picks exactly
 * one of five guide views, each built on first use. showGuidePanel subscribes to the guide, follow
 * and explain-bar data, and hideGuidePanel unsubscribes; showDefaultPanel and currentPanelType are
 * the shared state every observer and switch checks. A model whose isShowDefaultPanel is false
 * calls hideGuidePanel itself, so updates are ignored until showGuidePanel runs again.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Observer
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.module.newguide.subviews.guides.CommonGuide
import com.baidu.navisdk.module.newguide.subviews.guides.ExitMainRoadGuide
import com.baidu.navisdk.module.newguide.subviews.guides.GuideWidget
import com.baidu.navisdk.module.newguide.subviews.guides.HighwayGuide
import com.baidu.navisdk.pronavi.data.vm.RGPanelVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGFollowGuideVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuideVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuidePanelShowModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.component.interfaces.GuidePanelComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy.FuzzyGuidePanel
import com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy.RoadFuzzyGuidePanel
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper
import com.baidu.navisdk.submodule.routeexplain.view.ExitGuideExplainView
import com.baidu.navisdk.submodule.routeexplain.vm.RouteExplainViewModel
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * GuidePanelGroup 的默认 GuidePanel 组件
 */
class RGDefaultGuidePanelComponent<C : UiContext>(context: C) :
    RGUiModuleGroup<C>(context), GuidePanelComponent, ApiHandler {

    /**
     * @公共引导面板
     */
    private var commonGuide: CommonGuide? = null

    /**
     * @高速引导面板
     */
    private var highwayGuide: HighwayGuide? = null

    /**
     * @主路高架引导面板
     */
    private var exitMainRoadGuide: ExitMainRoadGuide? = null

    /**
     * @模糊引导面板
     */
    private var fuzzyGuidePanel: FuzzyGuidePanel? = null

    /**
     * @道路级模糊引导面板
     */
    private var roadFuzzyGuidePanel: RoadFuzzyGuidePanel? = null

    /**
     * @通用引导面板帮助类
     */
    private var guidePanelHelper: GuidePanelHelper? = null

    /**
     * @系统状态展示View
     */
    private var deviceStateView: GuideWidget? = null

    /**
     * 出口路名路线说明融合View
     */
    private var explainBarView: ExitGuideExplainView? = null

    /**
     * 进入导航的动画是否已经执行过了
     */
    private var enterNavAnimShown: Boolean = false

    //--------------------------------------------------------------------------------
    // 界面试图
    //--------------------------------------------------------------------------------
    /**
     * 顶部引导面板容器
     */
    private var topPanel: ViewGroup? = null

    /**
     * Left panel container. bindViews sets it only for mode 2 and leaves it null otherwise, so
     * every left-panel step does nothing in the other mode.
     */
    private var leftPanel: View? = null

    /**
     * 出口路名路线说明融合面板容器
     */
    private var explainLayout: ViewGroup? = null


    /**
     * 是否显示默认的引导面板
     */
    private var showDefaultPanel = true

    /**
     * 目前显示的默认引导面板的类型
     */
    private var currentPanelType = -1


    override fun getComponentName(): String = "RGDefaultGuidePanelComponent"

    override fun isTransparent(): Boolean = false

    /**
     * Returns the single panel that currently occupies the screen, or null. In landscape that is
     * the left panel if it is shown. Otherwise it is the top panel, but only while
     * showDefaultPanel is true, so a hidden default panel reports nothing.
     */
    override fun getGuideViews(): Array<View>? {
        return if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // isShown is false when this view or any of its ancestors is not visible, so a panel
            // hidden by a parent counts as absent.
            leftPanel?.takeIf { it.isShown }?.let { arrayOf<View>(it) }
        } else {
            topPanel?.takeIf { it.isShown && showDefaultPanel}?.let { arrayOf<View>(it) }
        }
    }

    /**
     * Creates the helper and the exit explain bar. The bar is built into explainLayout, which
     * bindViews fills from the top panel.
     */
    override fun onEnter() {
        super.onEnter()
        guidePanelHelper = GuidePanelHelper(mContext)
        //出口路名路线说明融合面板
        explainBarView = ExitGuideExplainView(this, context, explainLayout)
        explainBarView?.initView()
        // Applies an 18dp horizontal inset on both sides and no top inset.
        explainBarView?.setPadding(
            JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp), 0,
            JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
        )
    }

    /**
     * Tears down everything built while active. showDefaultPanel goes back to true, so the next
     * session starts with the default panel visible.
     */
    override fun onExit() {
        super.onExit()
        showDefaultPanel = true
        disposeGuidePanel()
        guidePanelHelper?.release()
        // The helper callback is set through the class rather than an instance, so it is cleared
        // here as well as releasing this instance's helper.
        GuidePanelHelper.setCallback(null)
        // 释放设备状态 View
        deviceStateView?.dispose()
        deviceStateView = null
    }

    /**
     * Exposes this component's views to other modules: id 10002 returns the top panel and 10001
     * the left panel, which may be null outside mode 2. Any other id is handled by the parent
     * class.
     */
    override fun onApiCall(api: ApiRequest): ApiResult {
        return when (api.getApiId()) {
            10002 -> {
                ApiResult.create().put(topPanel)
            }
            10001 -> {
                ApiResult.create().put(leftPanel)
            }
            else -> {
                super.onApiCall(api)
            }
        }

    }

    /**
     * Turns the default panel off. It is called by outside callers and also from
     * switchGuidePanelMode when the model asks for no default panel.
     */
    override fun hideGuidePanel(animated: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "hideGuidePanel: $animated")
        }
        showDefaultPanel = false
        // The observers are lazy singletons, so these are the same instances showGuidePanel
        // registered and the removal really detaches them. Until showGuidePanel runs again, model
        // changes are not seen.
        mContext.getViewModel(RGGuideVM::class.java).getGuidePanelModel().removeObserver(guidePanelObserver)
        mContext.getViewModel(RouteExplainViewModel::class.java).getExplainBarShow().removeObserver(explainBarShowObserver)
        mContext.getViewModel(RGFollowGuideVM::class.java).getFollowShow().removeObserver(followShowObserver)
        hideTopPanel()
        // Resetting to -1 ensures that the next accepted model, whatever its type, goes through
        // switchGuidePanel and rebuilds a view.
        currentPanelType = -1
        commonGuide?.hide()
        highwayGuide?.hide()
        exitMainRoadGuide?.hide()
        fuzzyGuidePanel?.hide()
        roadFuzzyGuidePanel?.hide()
        // Every guide view is hidden first and then disposed and nulled, so later calls build
        // fresh views.
        disposeGuidePanel()
        guidePanelHelper?.release()
        hideDeviceStateView()
    }

    /**
     * Turns the default panel on and resubscribes. With reset true, all guide views are disposed
     * and the type is cleared, so the current model rebuilds its view from scratch.
     */
    override fun showGuidePanel(reset: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "showGuidePanel: $reset")
        }
        showDefaultPanel = true
        if (reset) {
            currentPanelType = -1
            disposeGuidePanel()
        }
        // While the enlarged road map is active, the top panel stays hidden. The subscriptions
        // below still run so that data keeps flowing.
        if (mContext.isInState(arrayOf("EnlargeRoadmap"))){
            hideTopPanel()
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "showGuidePanel EnlargeRoadmap: ")
            }
        }else{
            showTopPanel()
        }
        // The current model is applied right away rather than waiting for a change. If the
        // observer is also called with the same value, currentPanelType already matches, so only
        // the data is refreshed.
        mContext.getViewModel(RGGuideVM::class.java).getGuidePanelModel().let { liveData ->
            switchGuidePanelMode(liveData.value)
            liveData.observe(this, guidePanelObserver)
        }
        mContext.getViewModel(RGFollowGuideVM::class.java).getFollowShow().observe(this, followShowObserver)
        mContext.getViewModel(RouteExplainViewModel::class.java).getExplainBarShow().observe(this, explainBarShowObserver)
        showDeviceStateView()
    }

    /**
     * Finds the containers in the inflated layout. explainLayout is looked up inside topPanel, so
     * it is null whenever topPanel is.
     */
    override fun bindViews(mode: Int, view: View?): View? {
        topPanel = view?.findViewById<ViewGroup>(R.id.bnav_rg_top_panel)
        explainLayout = topPanel?.findViewById<ViewGroup>(R.id.bn_rg_exit_guide_explain_layout)
        leftPanel = if (mode == 2) {
            view?.findViewById<View>(R.id.bnav_rg_left_panel)
        } else null
        if (mode == 2) {
            // The landscape width comes from the panel group component through API id 10001 and is
            // applied to the left panel at bind time.
            changeLandLeftPanelWidth(mContext.getIntApiResult("RGGuidePanelGroupComponent", 10001))
        }
        return super.bindViews(mode, view)
    }

    /**
     * Passes the day or night mode to whichever guide views exist. Ones not yet built take the
     * mode when they are created.
     */
    override fun onNightModeChanged(isNight: Boolean) {
        super.onNightModeChanged(isNight)
        commonGuide?.updateDayNightMode(isNight)
        highwayGuide?.updateDayNightMode(isNight)
        exitMainRoadGuide?.updateDayNightMode(isNight)
        fuzzyGuidePanel?.updateDayNightMode(isNight)
        roadFuzzyGuidePanel?.updateDayNightMode(isNight)
    }

    /**
     * Re-reads the group width after a size change so the landscape panels keep matching it.
     */
    override fun onSizeChanged() {
        super.onSizeChanged()
        changeLandLeftPanelWidth(mContext.getIntApiResult("RGGuidePanelGroupComponent", 10001))
    }

    override fun onNavEvent(source: String?, event: String?, bundle: Bundle?) {
        super.onNavEvent(source, event, bundle)
        // Hides the top panel when the enlarged road map starts. The left panel is hidden too
        // unless the context says it may stay with the enlarged map.
        if (event == "EnlargeRoadmap") {
            hideTopPanel()
            // Passing false leaves the left panel as it is, so here it is hidden only when the
            // context forbids showing it.
            setLeftPanelInvisible(!mContext.isShowLeftPanelWithEnlarge())
        }
    }

    override fun onNavEventEnd(source: String?, event: String?, bundle: Bundle?) {
        super.onNavEventEnd(source, event, bundle)
        // The end notice is matched on source, not event. The top panel comes back only if the
        // default panel is still wanted, while the left panel is always made visible.
        if (source == "EnlargeRoadmap") {
            if (showDefaultPanel) {
                showTopPanel()
            }
            showLeftPanel()
        }
    }

    /**
     * Moves the device state view and the explain bar to the new orientation first. It then
     * rebuilds or re-hides the default panel according to showDefaultPanel.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        deviceStateView?.let { view ->
            view.onOrientationChanged(topPanel, mOrientation)
            view.updateDayNightMode(mContext.isNightMode())
        }
        //更新出口融合View横竖显示
        explainBarView?.onOrientationChanged(explainLayout, mOrientation)
        //更新默认引导面板
        if (showDefaultPanel) {
            // Uses reset true so that the guide views are recreated for the new orientation
            // instead of reusing views built for the old one.
            showGuidePanel(true)
        } else {
            hideGuidePanel(true)
        }

    }

    /**
     * Each show attempts the entry animation, but showEnterNavAnim runs it at most once per
     * instance.
     */
    override fun onShow() {
        super.onShow()
        showEnterNavAnim()
    }

    /**
     * The bound view itself is used as the panel group when it is a ViewGroup; otherwise the
     * result is null.
     */
    override fun getPanelGroup(mode: Int, view: View?): ViewGroup? {
        return view as? ViewGroup
    }

    /**
     * Gives the height of the visible guide view, chosen by currentPanelType using the same
     * grouping as switchGuidePanel. The resource minimum is used when that view is null or reports
     * 0. For example, type 4 with no highway view yet built yields the dimension from resources.
     */
    override fun getPanelMinHeight(): Int {
        return when (currentPanelType) {
            0, 3, 7, 8 -> {
                commonGuide?.getPanelHeight()?.let {
                    if (it == 0) {
                        JarUtils.getResources()
                            .getDimensionPixelOffset(R.dimen.nsdk_rg_default_top_guide_panel_total_min_height)
                    } else {
                        it
                    }

                } ?: JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_default_top_guide_panel_total_min_height)
            }
            4, 6 -> {
                highwayGuide?.getPanelHeight()?.let {
                    if (it == 0) {
                        JarUtils.getResources()
                            .getDimensionPixelOffset(R.dimen.nsdk_rg_default_top_guide_panel_total_min_height)
                    } else {
                        it
                    }
                } ?: JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_default_top_guide_panel_total_min_height)
            }
            5 -> {
                exitMainRoadGuide?.getPanelHeight()?.let {
                    if (it == 0) {
                        JarUtils.getResources()
                            .getDimensionPixelOffset(R.dimen.nsdk_rg_default_top_guide_panel_total_min_height)
                    } else {
                        it
                    }
                } ?: JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_default_top_guide_panel_total_min_height)
            }

            else -> {
                // Covers -1 (no panel chosen) and the fuzzy types 1, 2 and 9, which never report
                // their own height here.
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_default_top_guide_panel_total_min_height)
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    //private method
    //----------------------------------------------------------------------------------------------

    private fun disposeGuidePanel() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "disposeGuidePanel: ")
        }
        // Each view is disposed before its reference is nulled, so the next switchGuidePanel call
        // builds a new instance.
        commonGuide?.dispose()
        commonGuide = null
        highwayGuide?.dispose()
        highwayGuide = null
        exitMainRoadGuide?.dispose()
        exitMainRoadGuide = null
        fuzzyGuidePanel?.dispose()
        fuzzyGuidePanel = null
        roadFuzzyGuidePanel?.dispose()
        roadFuzzyGuidePanel = null
    }

    /**
     * 切换引导面板类型
     *
     * @param type 面板类型
     */
    private fun switchGuidePanel(type: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "switchGuidePanel: $type")
        }
        // Called only when the type has changed. The left panel is made visible again in case an
        // earlier hide or enlarged map made it invisible.
        showLeftPanel()
        // Each branch creates its view on first use, shows it, and hides the other four, so at
        // most one guide view is visible. A type that matches no branch leaves the views as they
        // were.
        when (type) {
            0, 3, 7, 8 -> {
                if (commonGuide == null) {
                    commonGuide = CommonGuide(mContext.getActivity(), mRootView, mContext.isNightMode())
                }
                commonGuide?.show()
                // Only the common, highway and exit-main-road views are bound to the helper. The
                // fuzzy views are not bound.
                guidePanelHelper?.bindGuideView(mContext.getContext(), commonGuide?.getPanelView())
                highwayGuide?.hide()
                exitMainRoadGuide?.hide()
                fuzzyGuidePanel?.hide()
                roadFuzzyGuidePanel?.hide()
                notifyPanelSwitched(false)
            }
            1, 2 -> {
                if (fuzzyGuidePanel == null) {
                    fuzzyGuidePanel = FuzzyGuidePanel(mContext.getActivity(), mRootView)
                }
                fuzzyGuidePanel?.show()
                commonGuide?.hide()
                highwayGuide?.hide()
                exitMainRoadGuide?.hide()
                roadFuzzyGuidePanel?.hide()
                notifyPanelSwitched(false)
            }
            4, 6 -> {
                if (highwayGuide == null) {
                    highwayGuide = HighwayGuide(mContext.getActivity(), mRootView, mContext.isNightMode())
                }
                highwayGuide?.show()
                guidePanelHelper?.bindGuideView(mContext.getContext(), highwayGuide?.getPanelView())
                commonGuide?.hide()
                exitMainRoadGuide?.hide()
                fuzzyGuidePanel?.hide()
                roadFuzzyGuidePanel?.hide()
                notifyPanelSwitched(false)
            }
            5 -> {
                if (exitMainRoadGuide == null) {
                    exitMainRoadGuide = ExitMainRoadGuide(mContext, mContext.getActivity(), mRootView, mContext.isNightMode())
                }
                exitMainRoadGuide?.show()
                guidePanelHelper?.bindGuideView(mContext.getContext(), exitMainRoadGuide?.getContentView())
                commonGuide?.hide()
                highwayGuide?.hide()
                fuzzyGuidePanel?.hide()
                roadFuzzyGuidePanel?.hide()
                // Type 5 is the only case that asks the panel view model to extend the explain
                // bar; every other branch clears the flag.
                notifyPanelSwitched(true)
            }
            9 -> {
                if (roadFuzzyGuidePanel == null) {
                    roadFuzzyGuidePanel = RoadFuzzyGuidePanel(mContext.getActivity(), mRootView)
                }
                roadFuzzyGuidePanel?.show()
                commonGuide?.hide()
                highwayGuide?.hide()
                exitMainRoadGuide?.hide()
                fuzzyGuidePanel?.hide()
                notifyPanelSwitched(false)
            }
        }
        // Type 7 hides the device state widget. Every other type, including unmatched ones, shows
        // it again, as long as showDefaultPanel allows.
        if (type == 7) {
            hideDeviceStateView()
        } else {
            showDeviceStateView()
        }
        // Types 5 and others get different explain bar styles, so this runs after every switch.
        updateExplainBarStyle(type)
    }

    /**
     * 通知导航面板 type 有变化
     */
    private fun notifyPanelSwitched(needExtendExplainBar: Boolean) {
        // Publishes the flag through RGPanelVM, so other panel components can react without a
        // direct reference to this one.
        mContext.getViewModel(RGPanelVM::class.java).setNeedExtendExplainBar(needExtendExplainBar)
    }

    /**
     * 刷新引导面板数据
     */
    private fun updateGuidePanelData(guidePanelShowModel: GuidePanelShowModel) {
        // Pushes the model to the view of its type only. If the view has not been created, the
        // safe call skips the update.
        when (guidePanelShowModel.getPanelType()) {
            0, 3, 7, 8 -> {
                commonGuide?.updateData(guidePanelShowModel)
            }
            1, 2 -> {
                fuzzyGuidePanel?.updateData(guidePanelShowModel)
            }
            4, 6 -> {
                highwayGuide?.updateData(guidePanelShowModel)
            }
            5 -> {
                exitMainRoadGuide?.updateData(guidePanelShowModel)
            }
            9 -> {
                roadFuzzyGuidePanel?.updateData(guidePanelShowModel)
            }
            else -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(TAG, "updateGuidePanelData: 当前面板类型不需要刷新 " + guidePanelShowModel.getPanelType())
                }
            }
        }
    }

    /**
     * Fires when the explain bar is shown or hidden and re-runs the switch with the current model.
     * The Boolean itself is only logged.
     */
    private val explainBarShowObserver by lazy {
        Observer<Boolean> {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "mExplainBarShowObserver: $it")
            }
            mContext.getViewModel(RGGuideVM::class.java).getGuidePanelModel().value?.let { model ->
                switchGuidePanelMode(model)
            }
        }
    }

    /*
         * 需要判断是否需要显示隐藏
         *
         * @param isShow
         */
    private val followShowObserver by lazy {
        // Forwards follow-guide changes only while the default panel is on. The model value may be
        // null, which handleExitMainRoadGuideView rejects.
        Observer<Boolean> { isShow ->
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "mFollowShowObserver: $isShow, $showDefaultPanel")
            }
            if (showDefaultPanel) {
                mContext.getViewModel(RGGuideVM::class.java).getGuidePanelModel().value.let {
                    handleExitMainRoadGuideView(isShow, it)
                }
            }
        }
    }

    private val guidePanelObserver by lazy {
        // Main path: every new guide model goes through switchGuidePanelMode, which decides hide,
        // switch or refresh.
        Observer<GuidePanelShowModel> {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "mObserver: $it")
            }
            switchGuidePanelMode(it)
        }
    }


    private fun handleExitMainRoadGuideView(isVisible: Boolean, guidePanelShowModel: GuidePanelShowModel?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "handleExitMainRoadGuideView: $isVisible, $guidePanelShowModel, $showDefaultPanel")
        }
        // Refreshes the exit-main-road view only when the panel is on, the model is type 5, and
        // the model still asks for the default panel. All other cases do nothing.
        if (showDefaultPanel && guidePanelShowModel != null && guidePanelShowModel.getPanelType() == 5) {
            if (guidePanelShowModel.isShowDefaultPanel()) {
                exitMainRoadGuide?.updateData(guidePanelShowModel)
            }
        }
    }

    /**
     * Slides the view down from 180dp above its place to its normal position over 300 ms. The
     * accelerate interpolator makes it start slowly and land fast.
     */
    private fun createEnterAnimation(view: View): AnimatorSet {
        val animatorSet = AnimatorSet()
        val translateY =
            ObjectAnimator.ofFloat(view, "translationY", -ScreenUtil.getInstance().dip2px(180).toFloat(), 0f)
        translateY.duration = 300
        translateY.interpolator = AccelerateInterpolator()
        animatorSet.play(translateY)
        return animatorSet
    }

    private fun switchGuidePanelMode(guidePanelShowModel: GuidePanelShowModel?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "switchGuidePanelMode: $guidePanelShowModel, $showDefaultPanel, $currentPanelType")
            NavLogger.PRO_NAV.e(TAG, "switchGuidePanelMode guidePanelShowModel.isShowDefaultPanel: ${guidePanelShowModel?.isShowDefaultPanel()}, ${guidePanelShowModel?.getPanelType()}")
        }
        // Models are ignored while the default panel is off or no model exists yet.
        if(showDefaultPanel && guidePanelShowModel != null){
            // A model that rejects the default panel turns the whole component off, which also
            // unsubscribes, and makes the left panel invisible.
            if (!guidePanelShowModel.isShowDefaultPanel()) {
                hideGuidePanel(false)
                setLeftPanelInvisible(true)
                return
            }
            // The view is switched only on a type change, so repeated models of the same type just
            // refresh data. For example, two type 4 models in a row create HighwayGuide once and
            // update it twice.
            if (currentPanelType != guidePanelShowModel.getPanelType()) {
                currentPanelType = guidePanelShowModel.getPanelType()
                switchGuidePanel(currentPanelType)
            }
            updateGuidePanelData(guidePanelShowModel)
        }
    }

    /**
     * Runs the top panel entry animation once per instance.
     */
    private fun showEnterNavAnim() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "showEnterNavAnim-> $enterNavAnimShown")
        }

        if (enterNavAnimShown) {
            // 防止重复进入时，被重复执行了动画
            return
        }

        // The flag is set before the orientation check, so a first show in landscape also uses up
        // the animation and a later rotation never plays it.
        enterNavAnimShown = true
        val view = topPanel
        // Only portrait plays it; any other orientation or a missing top panel skips the
        // animation.
        if (view == null || mOrientation != Configuration.ORIENTATION_PORTRAIT) { // 横屏不做动画
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "showEnterNavAnim-> view == null,return! mRGGuidePanelManager= $topPanel")
            }
            return
        }

        val anim = createEnterAnimation(view)
        anim.start()
    }

    /**
     * 显示引导面板
     */
    private fun showTopPanel() {
        // Visibility is the only change; data and subscriptions are left as they are.
        topPanel?.visibility = View.VISIBLE
    }

    /**
     * 隐藏引导面板
     */
    private fun hideTopPanel() {
        topPanel?.visibility = View.GONE
    }

    /**
     * 显示左侧面板
     */
    private fun showLeftPanel() {
        leftPanel?.visibility = View.VISIBLE
    }

    /**
     * 隐藏deviceStateView
     */
    private fun hideDeviceStateView() {
        deviceStateView?.hide()
    }

    /**
     * 显示deviceStateView
     */
    private fun showDeviceStateView() {
        // The widget is neither created nor shown while the default panel is off.
        if (!showDefaultPanel){
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "showDeviceStateView: is not ShowDefaultPanel")
            }
        }else {
            val parent = topPanel
            // The widget is created once, inside topPanel, and only after topPanel has been bound.
            // It lives until onExit disposes it.
            if (deviceStateView == null && parent != null) {
                deviceStateView = GuideWidget(mContext.getActivity(), parent, mContext.isNightMode())
            }
            deviceStateView?.show()
        }
    }

    /**
     * 更新出口融合View样式
     */
    private fun updateExplainBarStyle(type: Int) {
        // Type 5 gets the exit-main-road follow background and style 1. Every other type gets the
        // dark blue background and style 0.
        if (type == 5) {
            explainLayout?.let {
                ViewUtils2.setBackgroundResource(it, R.drawable.bn_bg_rg_exit_main_road_follow_guide_view)
            }
            explainBarView?.setStyle(1)
        } else {
            explainLayout?.let {
                ViewUtils2.setBackgroundResource(it, R.drawable.bn_bg_rg_default_explain_bar_bg_dark_blue)
            }
            explainBarView?.setStyle(0)
        }

    }

    /**
     * 横屏下修改左侧面板的宽度
     */
    private fun changeLandLeftPanelWidth(width: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "changeLandLeftPanelWidth: $width")
        }
        // Assumes the panel's layout params are MarginLayoutParams; any other type throws here.
        // Layout is requested only when the width really changes.
        leftPanel?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams)
                .let { layoutParams ->
                    if (layoutParams.width != width) {
                        layoutParams.width = width
                        it.requestLayout()
                    }
                }
        }
        (if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The top panel is also resized to the same width, but only in landscape, so
            // the top and left panels line up there.
            topPanel
        } else null)?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams)
                .let { layoutParams ->
                    if (layoutParams.width != width) {
                        layoutParams.width = width
                        it.requestLayout()
                    }
                }
        }
    }

    /**
     * 设置 leftPanel 是否不可见
     */
    private fun setLeftPanelInvisible(invisible: Boolean) {
        // Only hides: passing false never makes the panel visible again, which is left to
        // showLeftPanel.
        if (invisible) {
            leftPanel?.visibility = View.INVISIBLE
        }
    }

}
