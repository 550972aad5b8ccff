/*
 * Shows the navigation guide panel as one of three views (simple-model, fuzzy or normal), chosen
 * by the panel mode of incoming guide info. showGuidePanel registers three LiveData observers:
 * guide info, follow-guide visibility and follow-guide data. Guide info from either info source
 * runs through handleGuideInfo, which switches the active view when the mode changes and then
 * dispatches the info to that view. hideGuidePanel removes the observers, resets the mode to -1
 * and disposes every view, and onConfigurationChanged replays whichever of show or hide was last
 * in effect. Other components drive icon, margin and move-up changes through handleApi codes.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGFollowGuideVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuideVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideInfo
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.component.interfaces.GuidePanelComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy.FuzzyView
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NormalView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SimpleModelView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 简图模式导航面板组件
 *
 */
class RGSimpleGuidePanelComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context),
    GuidePanelComponent, ApiHandler {

    // 简图导航
    private var simpleModelView: SimpleModelView? = null

    // 普通模式导航
    private var normalView: NormalView? = null

    // 模糊导航
    private var fuzzyView: FuzzyView? = null

    /**
     * 导航面板辅助类
     */
    private var panelHelper: GuidePanelHelper? = null

    // 简图模式 面板布局
    private var simpleModelLayout: View? = null

    /**
     * Gates handleGuideInfo: it is set true by showGuidePanel and false by hideGuidePanel and
     * onDestroy. It starts true, so info is handled before any show call.
     */
    private var isGuidePanelShown = true

    // 引导模式
    private var guidePanelMode = -1

    /**
     * 监听引导面板模式
     */
    private val guideModeObserver by lazy {
        // Each of these lazy observers is one fixed instance, so the removeObserver calls in
        // hideGuidePanel match what showGuidePanel registered.
        Observer<GuideInfo?> {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(mTag, "mObserver: ${it}")
            }
            handleGuideInfo(it)
        }
    }

    /**
     * 监听跟随引导显示
     */
    private val followGuideVisibleObserver by lazy {
        // Follow-guide view and device status are toggled together: true hides device status and
        // shows follow guide, false does the reverse. Only the simple and fuzzy views get
        // follow-guide visibility.
        Observer<Boolean> {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(mTag, "mIsShowFollowGuideLiveDataObserver: ${it}")
            }
            if (it) {
                showGuideFollowView()
            } else {
                hideGuideFollowView()
            }
        }
    }

    /**
     * 监听跟随引导数据
     */
    private val followGuideModelObserver by lazy {
        // Follow-guide data carries its own GuideInfo and goes through the same handleGuideInfo
        // path, so it can also switch the panel mode. Null data yields null info, which is
        // ignored.
        Observer<FollowGuideData?> {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(mTag, "mfollowGuideModelLiveDataObserver: ${it}")
            }
            handleGuideInfo(it?.guideInfo())
        }
    }

    override fun onResume() {
        super.onResume()
        // 初始化GuidePanelHelper
        val context = mContext as UiContext
        // A new helper is built on every resume. Before the first resume panelHelper is null, so
        // views created then are never added to it.
        panelHelper = GuidePanelHelper(context)
    }

    override fun createView(index: Int, parent: View?): View? {
        // This layout is only shown or hidden: VISIBLE in showGuidePanel and GONE in
        // hideGuidePanel.
        simpleModelLayout = parent?.findViewById(R.id.bnav_simple_model_guide_panel_layout)
        return super.createView(index, parent)
    }

    override fun onOrientationChanged(isLandscape: Boolean) {
        super.onOrientationChanged(isLandscape)
        // Only views that currently exist get the orientation; disposed ones are null and skipped.
        normalView?.onOrientationChanged(isLandscape)
        simpleModelView?.onOrientationChanged(isLandscape)
        fuzzyView?.onOrientationChanged(isLandscape)
    }

    /**
     * 将导航信息分发给对应的View
     * @param info 导航信息
     */
    private fun dispatchGuideInfo(info: GuideInfo) {
        // This mapping must match switchGuidePanel and getComponentType: 0, 3, 5, 7 and 8 go to
        // the simple view, 1 and 2 to fuzzy, 4 and 6 to normal. For example, mode 6 reaches
        // normalView. Any other mode is dropped.
        when(info.panelMode()) {
            0, 3, 5, 7, 8 -> {
                simpleModelView?.updateGuideInfo(info)
            }
            // 模糊引导
            1, 2 -> {
                fuzzyView?.updateGuideInfo(info)
            }
            4, 6 -> {
                normalView?.updateGuideInfo(info)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun createContainer(index: Int, parent: View?): ViewGroup? {
        // The parent itself serves as the container when it is a ViewGroup; otherwise there is
        // none.
        return if (parent is ViewGroup) {
            parent
        } else {
            null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passing true makes the show path dispose all views and reset the mode, so the panel is
        // rebuilt for the new configuration from the current LiveData value. On the hide path the
        // state stays hidden.
        if (isGuidePanelShown) {
            showGuidePanel(true)
        } else {
            hideGuidePanel(true)
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Each handled code returns null, and unknown codes fall through to the superclass. Code
        // 10003 reads its Drawable from "paramA", and a missing param passes null on to the views.
        return when (api.code) {
            // 更新下一个转向图标
            10003 -> {
                updateNextTurnIcon(api.getParam("paramA") as Drawable?)
                null
            }
            // apply guide panel margin top
            10004 -> {
                applyPanelTopMargin()
                null
            }
            // 面板向上移动显示
            10005 -> {
                moveUpGuidePanel()
                null
            }
            else -> super<RGUiModuleGroup>.handleApi(api)
        }
    }

    /**
     * 切换引导面板
     */
    private fun handleGuideInfo(it: GuideInfo?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "switchGuidePanelMode: $it, $isGuidePanelShown, $guidePanelMode")
        }
        // While hidden, all info is ignored. Null info changes nothing. Info with isShow false
        // calls hideGuidePanel, which also unregisters the observers, so the panel stays hidden
        // until showGuidePanel runs again.
        if (isGuidePanelShown) {
            // 无数据
            if (it == null) {
                return
            }
            // 不显示
            if (it.isShow().not()) {
                hideGuidePanel(false)
                return
            }
            // 如果是切换模式，那就切换Panel
            if (guidePanelMode != it.panelMode()) {
                // The field is updated before switchGuidePanel because that method reads
                // guidePanelMode. For example, going from mode 3 to 4 creates normalView and
                // disposes the simple view, and the dispatch below then reaches normalView.
                guidePanelMode = it.panelMode()
                switchGuidePanel()
            }
            // 分发信息
            dispatchGuideInfo(it)
        }
    }

    /**
     * 更新下一个转向图标
     */
    private fun updateNextTurnIcon(drawable: Drawable?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "updateNextTurnIcon: $drawable")
        }
        // 赋值给各个模块
        simpleModelView?.updateNextTurnIcon(drawable)
        // The normal view is not given the next-turn icon.
        fuzzyView?.updateNextTurnIcon(drawable)
    }

    /**
     * 销毁View
     */
    private fun disposeSimpleModelPanel() {
        // The field is nulled after dispose so the next switch into this mode builds a fresh view.
        simpleModelView?.let {
            it.hide()
            it.dispose()
        }
        simpleModelView = null
    }

    /**
     * 销毁View
     */
    private fun disposeFuzzyPanel() {
        fuzzyView?.let {
            it.hide()
            it.dispose()
        }
        fuzzyView = null
    }

    /**
     * 销毁View
     */
    private fun disposeNormalPanel() {
        normalView?.let {
            it.hide()
            it.dispose()
        }
        normalView = null
    }

    /**
     * 销毁导航面板
     */
    private fun disposeGuidePanel() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "disposeGuidePanel: ")
        }
        disposeSimpleModelPanel()
        disposeNormalPanel()
        disposeFuzzyPanel()
    }

    /**
     * 计算导航面板的顶部
     * @return 导航面板的顶部
     */
    private fun calculateGuidePanelTop(): Int {
        val componentName = "RGNormalLaneLineComponent"
        val code = 10002
        // Top = the Int that component "RGNormalLaneLineComponent" returns for code 10002, plus
        // the panel margin-top and shadow-bottom dimensions. For example, 120 + 8 + 4 = 132 px.
        return (mContext as UiContext).callForInt(
            componentName,
            code
        ) + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_panel_margin_top) + JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_shadow_bottom)
    }

    /**
     * 隐藏设备状态容器
     */
    private fun hideDeviceStatusContainer() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "hideDeviceStatusContainer: ")
        }
        simpleModelView?.hideDeviceStatus()
        normalView?.hideDeviceStatus()
        fuzzyView?.hideDeviceStatus()
    }

    /**
     * 隐藏跟随引导View
     */
    private fun hideGuideFollowView() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "hideGuideFollowView: ")
        }
        // 显示设备状态容器
        showSimpleModelDeviceStatusContainer()
        // 隐藏跟随引导view
        simpleModelView?.setFollowGuideVisibility(View.GONE)
        fuzzyView?.setFollowGuideVisibility(View.GONE)
    }

    /**
     * apply guide panel margin top
     */
    private fun applyPanelTopMargin() {
        // Only views alive now receive this top. A view created later keeps its own margin until
        // code 10004 arrives again.
        val guidePanelTop = calculateGuidePanelTop()
        simpleModelView?.setMarginTop(guidePanelTop)
        normalView?.setMarginTop(guidePanelTop)
        fuzzyView?.setMarginTop(guidePanelTop)
    }

    /**
     * 向上移动导航面板
     *
     */
    private fun moveUpGuidePanel() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "moveUpGuidePanel ")
        }
        // Every existing view is moved, not just the active one; normally at most one exists after
        // a switch.
        simpleModelView?.moveUp()
        normalView?.moveUp()
        fuzzyView?.moveUp()
    }

    /**
     * 显示简图模式的设备状态容器
     */
    private fun showSimpleModelDeviceStatusContainer() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "showSimpleModelDeviceStatusContainer: ")
        }
        simpleModelView?.showDeviceStatus()
        normalView?.showDeviceStatus()
        fuzzyView?.showDeviceStatus()
    }

    /**
     * 显示跟随引导View
     */
    private fun showGuideFollowView() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "showGuideFollowView: ")
        }
        // 隐藏设备状态容器
        hideDeviceStatusContainer()
        // 显示跟随引导view
        simpleModelView?.setFollowGuideVisibility(View.VISIBLE)
        fuzzyView?.setFollowGuideVisibility(View.VISIBLE)
    }

    /**
     * 切换导航面板
     */
    private fun switchGuidePanel() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "switchGuidePanel: $guidePanelMode")
        }
        // Each branch creates its view lazily, shows it, then disposes the other two, so at most
        // one view stays alive. Only the simple and normal views register their panel view with
        // panelHelper, and only when first created. For an unknown mode nothing is created or
        // disposed, and the previous view remains.
        when (guidePanelMode) {
            0, 3, 5, 7, 8 -> {
                if (simpleModelView == null) {
                    simpleModelView =
                        SimpleModelView((mContext as UiContext).viewContext(), mContainer, (mContext as UiContext).owner())
                    // 如果有的话，则添加到PanelHelper中
                    panelHelper?.addPanelView((mContext as UiContext).context(), simpleModelView?.panelView())
                }
                // 显示简图模式导航面板
                simpleModelView?.show()
                disposeNormalPanel()
                disposeFuzzyPanel()
            }
            // 模糊导航
            1, 2 -> {
                if (fuzzyView == null) {
                    fuzzyView = FuzzyView((mContext as UiContext).viewContext(), mContainer)
                }
                fuzzyView?.show()
                disposeSimpleModelPanel()
                disposeNormalPanel()
            }
            4, 6 -> {
                if (normalView == null) {
                    normalView = NormalView((mContext as UiContext).viewContext(), mContainer, (mContext as UiContext).owner())
                    // 如果有的话，则添加到PanelHelper中
                    panelHelper?.addPanelView((mContext as UiContext).context(), normalView?.panelView())
                }
                normalView?.show()
                disposeSimpleModelPanel()
                disposeFuzzyPanel()
            }
            else -> {
                // do nothing
            }
        }
        // After any switch, device status is shown again on the surviving view, even if follow
        // guide had hidden it earlier.
        showSimpleModelDeviceStatusContainer()
    }

    /**
     * 隐藏导航面板
     */
    override fun hideGuidePanel(isHideAll: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "hideGuidePanel: $isHideAll")
        }
        // The flag is cleared first so callbacks arriving during teardown are ignored by
        // handleGuideInfo.
        isGuidePanelShown = false
        (mContext as UiContext).viewModel(RGGuideVM::class.java).guideInfoData()
            .removeObserver(guideModeObserver)
        // 移除跟随引导显示监听
        (mContext as UiContext).viewModel(RGFollowGuideVM::class.java).isShowFollowGuideLiveData()
            .removeObserver(followGuideVisibleObserver)
        // 移除跟随引导数据监听
        (mContext as UiContext).viewModel(RGFollowGuideVM::class.java).followGuideModelLiveData()
            .removeObserver(followGuideModelObserver)
        simpleModelLayout?.setVisibility(View.GONE)
        // Resetting to -1, which matches no panel mode, forces the next handled info to run
        // switchGuidePanel and create a view.
        guidePanelMode = -1
        // 清除UI
        simpleModelView?.hide()
        normalView?.hide()
        fuzzyView?.hide()
        disposeGuidePanel()
        // The helper is cleared after disposal, so the panel views it held are dropped along with
        // their owners.
        panelHelper?.clear()
    }

    /**
     * 显示导航面板
     *
     */
    override fun showGuidePanel(clearCached: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(mTag, "showGuidePanel: $clearCached")
        }
        isGuidePanelShown = true
        // With clearCached false, existing views and mode are kept. After hideGuidePanel they are
        // already gone and the mode is already -1, so both branches rebuild.
        if (clearCached) {
            guidePanelMode = -1
            // 销毁导航面板
            disposeGuidePanel()
        }
        simpleModelLayout?.setVisibility(View.VISIBLE)
        // 监听引导面板内容，并且在切换对应的模式
        val currentLiveData = (mContext as UiContext).viewModel(RGGuideVM::class.java).guideInfoData()
        // The current value is handled directly so the panel fills at once. LiveData also delivers
        // its latest value to a newly added active observer, so the same info can arrive again;
        // the mode is then unchanged, and it is only re-dispatched.
        handleGuideInfo(currentLiveData.value)
        // 监听引导面板模式
        currentLiveData.observe(this, guideModeObserver)
        // 监听跟随引导
        (mContext as UiContext).viewModel(RGFollowGuideVM::class.java).isShowFollowGuideLiveData().observe(this ,followGuideVisibleObserver)
        (mContext as UiContext).viewModel(RGFollowGuideVM::class.java).followGuideModelLiveData().observe(this , followGuideModelObserver)
    }

    override fun getShownViews(): Array<View>? {
        // Views are returned only outside landscape. The simple, normal and fuzzy views are
        // checked in that order, and the first shown panel is returned. The result is null in
        // landscape or when no panel is visible.
        if (mOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏不显示
            val simpleModelLayout = simpleModelView?.panelView()
            if (simpleModelLayout != null && simpleModelLayout.isShown) {
                return arrayOf(simpleModelLayout)
            }
            val normalViewLayout = normalView?.panelView()
            if (normalViewLayout != null && normalViewLayout.isShown) {
                return arrayOf(normalViewLayout)
            }
            val fuzzyViewLayout = fuzzyView?.panelView()
            if (fuzzyViewLayout != null && fuzzyViewLayout.isShown) {
                return arrayOf(fuzzyViewLayout)
            }
        }
        return null
    }

    override fun getComponentType(): Int {
        // Returns the active panel's height in pixels, falling back to the simple-model height
        // dimension when the view is absent or reports 0. For example, mode 4 with normalView at
        // height 0 gives the dimension. Modes 1, 2 and -1 always use the dimension.
        if (guidePanelMode == 0 || guidePanelMode == 3 || guidePanelMode == 5 || guidePanelMode == 7 || guidePanelMode == 8) {
            val simpleModelViewHeight = simpleModelView?.panelHeight()
            if (simpleModelViewHeight != null) {
                return if (simpleModelViewHeight == 0) {
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_simple_model_guide_panel_height)
                } else {
                    simpleModelViewHeight
                }
            }
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_simple_model_guide_panel_height)
        }
        when (guidePanelMode) {
            4, 6 -> {
                val normalViewHeight = normalView?.panelHeight()
                if (normalViewHeight != null) {
                    return if (normalViewHeight == 0) {
                        JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_simple_model_guide_panel_height)
                    } else {
                        normalViewHeight
                    }
                }
                return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_simple_model_guide_panel_height)
            }
            // 默认高度
            else -> {
                return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_simple_model_guide_panel_height)
            }
        }
    }

    override fun getComponentName(): String {
        return "RGSimpleGuidePanelComponent"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared after disposal so any later LiveData callback is ignored by
        // handleGuideInfo.
        disposeGuidePanel()
        isGuidePanelShown = false
        // 清除PanelHelper
        panelHelper?.clear()
    }

    override fun isAutoShow(): Boolean {
        return false
    }
}
