/*
 * Builds the main route-guidance UI frame. Construction registers its UI modules: the shared set
 * always, then either the in-car set or the phone set. loadUiFrameRootView inflates the root
 * layout and attaches a global layout listener to it, so the map's visible bounds are recomputed
 * on every layout pass. The switch hooks work as a pair around an "RGSmallScreenUi" frame: the
 * show hook turns features off for the outer screen and the hide hook turns them back on. The map
 * DPI scale is saved on show, cleared on resume, and restored in onDestroy if it is still set.
 */
package com.baidu.navisdk.pronavi.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.function.FuncSwitch
import com.baidu.navisdk.module.viewbound.ViewBoundManager
import com.baidu.navisdk.pronavi.data.model.indoorpark.IndoorParkModel
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.RGICarBottomFixedBtnComponent
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent
import com.baidu.navisdk.pronavi.icar.ui.guidepanel.RGGuidePanelICarComponent
import com.baidu.navisdk.pronavi.icar.ui.lane.RGICarLaneComponent
import com.baidu.navisdk.pronavi.icar.ui.multimap.RGICar2D3DBtnComponent
import com.baidu.navisdk.pronavi.icar.ui.naviplay.RGICarNaviPlayComponent
import com.baidu.navisdk.pronavi.icar.ui.phonebind.RGPhoneCarBindComponent
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.CarLogoOffsetListener
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkService
import com.baidu.navisdk.pronavi.statemachine.DefaultState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.carlogo.RG3DCarLogoPanelComponent
import com.baidu.navisdk.pronavi.ui.command.BNCommandComponent
import com.baidu.navisdk.pronavi.ui.dialog.RGDialogsComponent
import com.baidu.navisdk.pronavi.ui.enlarge.RGEnlargeRoadMapComponent
import com.baidu.navisdk.pronavi.ui.floatguide.RGFloatViewComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGDefaultGuidePanelComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanelGroupComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGSimpleGuidePanelComponent
import com.baidu.navisdk.pronavi.ui.highway.component.RGHighwaySubscribeComponent
import com.baidu.navisdk.pronavi.ui.hud.RGHUDComponent
import com.baidu.navisdk.pronavi.ui.indoor.RGIndoorParkComponent
import com.baidu.navisdk.pronavi.ui.indoor.RGIndoorParkMoreStallCardComponent
import com.baidu.navisdk.pronavi.ui.indoor.RGIndoorParkTipComponent
import com.baidu.navisdk.pronavi.ui.instruction.RGInstructionComponent
import com.baidu.navisdk.pronavi.ui.lane.RGEnlargeLaneLineComponent
import com.baidu.navisdk.pronavi.ui.lane.RGNormalLaneLineComponent
import com.baidu.navisdk.pronavi.ui.logo.RGScaleLogoComponent
import com.baidu.navisdk.pronavi.ui.mapmode.RGMapModeComponent
import com.baidu.navisdk.pronavi.ui.mock.RGMockGuideComponent
import com.baidu.navisdk.pronavi.ui.nearbysearch.RGNearbySearchComponent
import com.baidu.navisdk.pronavi.ui.offline.RGOfflineComponent
import com.baidu.navisdk.pronavi.ui.onwaysearch.RGOnwaySearchComponent
import com.baidu.navisdk.pronavi.ui.onwaysearch.OnwaySearchSubA
import com.baidu.navisdk.pronavi.ui.onwaysearch.OnwaySearchSubB
import com.baidu.navisdk.pronavi.ui.other.RGCommonComponent
import com.baidu.navisdk.pronavi.ui.recommend.RGRouteRecommendComponent
import com.baidu.navisdk.pronavi.ui.settingpage.RGSettingPageComponent
import com.baidu.navisdk.pronavi.ui.share.RGShareComponent
import com.baidu.navisdk.pronavi.ui.switchroute.RGSwitchRouteComponent
import com.baidu.navisdk.pronavi.ui.ugc.RGGuideFollowComponent
import com.baidu.navisdk.pronavi.ui.vdr.RGVdrComponent
import com.baidu.navisdk.pronavi.ui.vianode.RGViaNodeComponent
import com.baidu.navisdk.pronavi.ui.yaw.RGYawComponent
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.submodule.routeexplain.component.RGRouteExplainComponent
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.ui.routeguide.model.RGModelManager
import com.baidu.navisdk.ui.routeguide.pip.PipViewComponent
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.common.ViewUtils2
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.module.pronavi.model.ProNaviModel
import java.util.HashMap

/**
 * Subclasses may override initModules, initOnlyICarModule and initOnlyPhoneModule. This class's
 * init block calls them during construction, so an override runs before any property initializer
 * of the subclass has run.
 */
open class RGDefaultBaseUiFrame<C : UiContext>(context: C, view: View?) :
    RGUiFrame<C>("RGUI", context, view, true) {
    /**
     * updateViewBounds takes the frame as an explicit argument. This lets the layout listener call
     * it without holding any per-instance state of its own.
     */
    companion object {
        // 根据根视图位置与状态栏更新地图可视区域
        private fun updateViewBounds(frame: RGDefaultBaseUiFrame<*>, context: UiContext) {
            // With no root layout, the bound manager is cleared instead of updated, so bounds from
            // a released layout are not kept.
            val rootView = frame.rootLayout
            if (rootView == null) {
                ViewBoundManager.getInstance().clear()
                return
            }
            val state = context.fsm().currentState
            // In the "BrowseMap" state the manager is only reset. No offsets or views are
            // registered.
            if ("BrowseMap" == state) {
                ViewBoundManager.getInstance().reset()
                return
            }

            // Both offsets start at zero and only one of them can become non-zero. Landscape only
            // sets offsetX and portrait only sets offsetY.
            var offsetX = 0
            var offsetY = 0

            // In landscape, offsetX is set only when the root's visible rect starts right of x=0.
            // For example, left=120 with a navi bar height of 120 gives offsetX = -120, while
            // left=0 leaves it at 0.
            if (!context.isPortrait()) {
                val r = Rect()
                rootView.getGlobalVisibleRect(r)
                if (r.left > 0) {
                    offsetX = -ScreenUtil.getInstance().naviBarHeight
                }
            } else if (!RouteGuideManager.getInstance().getScreenState().isStatusBarHidden()) {
                // This branch runs in portrait only while the status bar is shown. For example, a
                // status bar height of 72 gives offsetY = -72.
                offsetY = -ScreenUtil.getInstance().getStatusBarHeight(RouteGuideManager.getInstance().getContext())
            }

            // Views are added in a fixed order: the RouteGuideControl2 handler, then the frame's
            // bound views if they are not null, then the route node controller's handler if the
            // navi center exists.
            val viewBound = ViewBoundManager.getInstance().setOffset(offsetX, offsetY)
                .addViews(RouteGuideControl2.getInstance().getViewBoundHandler())
            frame.getBoundViews()?.let {
                viewBound.addViews(*it)
            }
            val nodeController =
                RouteGuideManager.getInstance().getMNaviCenter()?.run { getRouteNodeController() }
            if (nodeController != null) {
                ViewBoundManager.getInstance().addViews(nodeController.getBoundHandler())
            }

            // The commit comes after every addViews call, so it covers all the views registered
            // above it.
            ViewBoundManager.getInstance().commit(500L)

            // Only in "SimpleGuide" is the car logo offset region recomputed, once the new bounds
            // are committed.
            if ("SimpleGuide" == state) {
                frame.updateCarLogoOffset()
            }
        }
    }

    /**
     * A value of 0 means no scale is saved. onShowBefore4SwitchUiFrame sets it,
     * onResume4SwitchUiFrame clears it, onDestroy restores it to the map controller, and
     * getMapParams reports it.
     */
    private var mapDpiScale = 0f

    /**
     * One listener instance is kept so the same object can be attached to each root layout that
     * loadUiFrameRootView inflates.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            updateViewBounds(this, context)
        }

    /**
     * Modules are registered here, before onCreate loads the main module group.
     */
    init {
        initModulesByMode()
    }

    /**
     * Request id 10002 never reaches super. A non-empty "module" string is passed to loadModules,
     * and a null or empty one is ignored. Either way the result is null.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        // 按需加载指定模块
        if (api.getId() == 10002) {
            (api.getParam("module") as String?)
                ?.takeIf { it.isNotEmpty() }
                ?.apply {
                    loadModules(this)
                }
            return null
        }
        return super.handleApi(api)
    }

    /**
     * The state is added before findState runs, so the lookup searches a state set that includes
     * it.
     */
    fun enterDefaultState() {
        addState(DefaultState(this))
        enterState(findState("RGDefaultState"))
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        refreshUi()
    }

    override fun onShowBefore4SwitchUiFrame(frame: RGUiFrame<*>?) {
        super.onShowBefore4SwitchUiFrame(frame)

        // The scale is captured before the frame is shown so that onDestroy can put it back later.
        mapDpiScale = uiContext.mapController().getDpiScale()

        if (frame != null && "RGSmallScreenUi" == frame.getFrameName()) {
            onEnterFlipOuterScreen()
        }
        // This is balanced by onLeaveUiFrame in onHideAfter4SwitchUiFrame.
        MapModeManager.getInstance().onEnterUiFrame()
    }

    override fun adjustConfiguration(configuration: Configuration): Configuration {
        return ProNaviUtils.adjustConfiguration(configuration, uiContext.activity())
    }

    override fun replaceRootView(
        newConfig: Configuration,
        newRootView: View,
        vararg otherNewRootViews: Pair<String, View>
    ) {
        // The orientation hook gets the orientation from the new configuration, and only after
        // super has swapped in the new root views.
        super.replaceRootView(newConfig, newRootView, *otherNewRootViews)

        onOrientationChanged(newConfig.orientation)
    }

    /**
     * 切换横竖屏监听方法
     */
    private fun onOrientationChanged(orientation: Int) {
    }

    /**
     * The return value of super is discarded. The old root is released, emptied and set to null
     * before the new one is inflated. Any throwable during that release is printed so inflation
     * still goes ahead.
     */
    override fun loadUiFrameRootView(context: Context, uiSource: Int): ViewGroup {
        super.loadUiFrameRootView(context, uiSource)

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "loadUiFrameRootView:$uiSource")
        }
        try {
            rootLayout?.run {
                ViewUtils2.release(this)
                removeAllViews()
                rootLayout = null
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        // The cast throws ClassCastException if the chosen layout's root is not an
        // RGRootViewFrameLayout.
        val view = JarUtils.preloadInflate(context, obtainUiLayoutId(uiSource), null, false)
        val layout = view as RGRootViewFrameLayout
        rootLayout = layout
        // Each freshly inflated root gets the listener, so bound updates follow the layout that is
        // currently in use.
        layout.addOnGlobalLayoutListener(globalLayoutListener)
        return layout
    }

    override fun onHideBefore4SwitchUiFrame(frame: RGUiFrame<*>?) {
        super.onHideBefore4SwitchUiFrame(frame)

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "onHideBefore4SwitchUiFrame mMapDpiScale: $mapDpiScale")
        }

        // The root is only set to GONE, not removed. onShowAfter4SwitchUiFrame makes it VISIBLE
        // again.
        rootLayout?.run {
            visibility = View.GONE
        }
    }

    private fun initModulesByMode() {
        // The shared modules are registered first so that initOnlyICarModule can find
        // "RGGuidePanelGroupComponent" and nest into it.
        initModules()

        if (uiContext.isICar()) {
            initOnlyICarModule()
        } else {
            initOnlyPhoneModule()
        }
    }

    open fun initModules() {
        // Both guide panel variants are registered as children of the group through its
        // moduleContext.
        module(RGGuidePanelGroupComponent(uiContext)) {
            module(RGDefaultGuidePanelComponent(moduleContext()))
            module(RGSimpleGuidePanelComponent(moduleContext()))
        }
        module(RGGuideFollowComponent(uiContext))
        module(RG3DCarLogoPanelComponent(uiContext))
        module(RGDialogsComponent(uiContext))
        module(RGHighwaySubscribeComponent(uiContext))
        module(RGCommonComponent(uiContext))
        module(RGYawComponent(uiContext))
        module(RGSwitchRouteComponent(uiContext))
        module(RGMapModeComponent(uiContext))
        module(RGFloatViewComponent(uiContext))
        module(PipViewComponent(uiContext))
        module(RGHUDComponent(uiContext))
        module(RGMockGuideComponent(uiContext))
        module(RGNearbySearchComponent(uiContext))
        module(RGShareComponent(uiContext))
        module(RGNormalLaneLineComponent(uiContext))
        module(RGEnlargeLaneLineComponent(uiContext))
        module(RGSettingPageComponent(uiContext))
        module(RGScaleLogoComponent(uiContext))
        module(RGEnlargeRoadMapComponent(uiContext))
        module(RGRouteExplainComponent(uiContext))
        // The tip and the more-stall card are both attached under the indoor park component, one
        // through addSubModule and one through module.
        module(RGIndoorParkComponent(uiContext)) {
            addSubModule(RGIndoorParkTipComponent(moduleContext()))
            module(RGIndoorParkMoreStallCardComponent(moduleContext()))
        }

        module(RGVdrComponent(uiContext))
        module(RGInstructionComponent(uiContext))
        module(RGViaNodeComponent(uiContext))
        module(RGOfflineComponent(uiContext))
        module(RGRouteRecommendComponent(uiContext))
        module(BNCommandComponent(uiContext))
        // The onway search component and its two sub-modules are registered only while this flag
        // is on.
        if (NaviFlags.isOnwaySearchEnabled()) {
            module(RGOnwaySearchComponent(uiContext)) {
                addSubModule(OnwaySearchSubA(moduleContext()))
                addSubModule(OnwaySearchSubB(moduleContext()))
            }
        }
    }

    /**
     * The in-car guide panel is nested under the existing panel group when one is found, and
     * registered top-level otherwise. In both cases the lane component sits inside it.
     */
    open fun initOnlyICarModule() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "initOnlyICarModule: ")
        }
        module(RGICarFragmentAdapterComponent(uiContext))
        //导航面板上显示车道线信息
        val rgPanelModule = findModule("RGGuidePanelGroupComponent") as UiModuleGroup<C>?
        if (rgPanelModule != null) {
            rgPanelModule.sub(RGGuidePanelICarComponent(uiContext)) {
                module(RGICarLaneComponent(moduleContext()))
            }
        } else {
            module(RGGuidePanelICarComponent(uiContext)) {
                module(RGICarLaneComponent(moduleContext()))
            }
        }

        module(RGICarBottomFixedBtnComponent(uiContext))
        module(RGICarNaviPlayComponent(uiContext))
        module(RGICar2D3DBtnComponent(uiContext))
        module(RGPhoneCarBindComponent(uiContext))
    }

    open fun initOnlyPhoneModule() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "initOnlyPhoneModule: ")
        }
    }

    /**
     * The steps run in a fixed order. First a dialog request with id 10001 is sent. Then indoor
     * park and enlarge are disabled and the model manager is deactivated. A highway request with
     * id 2 is sent only when a global UI context exists, and the multimap service gets id 524289
     * with extra false. After that, the first matching state branch below applies.
     */
    private fun onEnterFlipOuterScreen() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "onEnterFlipOuterScreen: ")
        }
        FrameworkUtils.prepareOuterScreen()

        uiContext.apiCenter().newRequest("RGDialogsComponent").setId(10001).execute()

        //关闭室内停车
        FuncSwitch.FUNC_INDOOR_PACK.setEnabled(false)
        //关闭全览大图
        FuncSwitch.FUNC_ENLARGE.setEnabled(false)
        RGModelManager.getInstance().setActive(false)

        if (RouteGuideManager.getInstance().getUiContext() != null) {
            RouteGuideManager.getInstance()
                .getUiContext()
                .apiCenter()
                .newRequest("RGHighwaySubscribeComponent")
                .setId(2)
                .execute()
        }

        val logicContext = uiContext.logicFrame().logicContext() as LogicContext
        logicContext.apiCenter().newRequest("RGMultiMapStateService")
            ?.setId(524289)
            ?.addParam("flipOuterScreen")
            ?.addExtra(false)
            ?.execute()

        //室内停车状态
        if (isIndoorParkMode()) {
            // Indoor park mode takes priority: the park state is set to 0 and none of the map-mode
            // handling below runs.
            IndoorParkService.updateParkState(logicContext, 0)
            return
        }

        // The HUD states leave by running the fsm event "继续导航" and then stop.
        if (uiContext.isState("HUD", "HUDMirror")) {
            uiContext.fsm().run("继续导航")
            return
        }
        if (uiContext.isState("EnlargeRoadmap")) {
            uiContext.mapModeController().restoreEnlargeMap()
            return
        }
        // Outside "SimpleGuide", map mode 3 is always applied. In Fullview it is applied a second
        // time after the user full-view flag is cleared. Inside "SimpleGuide", the switch happens
        // only when Fullview is also active.
        if (!uiContext.isState("SimpleGuide")) {
            uiContext.mapModeController().switchMapMode(3, 0, 0, null)
            if (uiContext.hasState(arrayOf("Fullview"))) {
                uiContext.fsm().setFullViewByUser(false)
                uiContext.mapModeController().switchMapMode(3, 0, 0, null)
                return
            }
        } else if (uiContext.hasState(arrayOf("Fullview"))) {
            uiContext.fsm().setFullViewByUser(false)
            uiContext.mapModeController().switchMapMode(3, 0, 0, null)
        }
    }

    /**
     * The two feature switches are turned back on, and request id 524291 goes to the multimap
     * service through post instead of execute.
     */
    private fun onExitFlipOuterScreen() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "onExitFlipOuterScreen: ")
        }
        //开启室内停车
        FuncSwitch.FUNC_INDOOR_PACK.setEnabled(true)
        //开启全览大图
        FuncSwitch.FUNC_ENLARGE.setEnabled(true)

        (uiContext.logicFrame().logicContext() as LogicContext).run {
            apiCenter().newRequest("RGMultiMapStateService")
                ?.setId(524291)
                ?.addParam("flipOuterScreen")
                ?.post()
        }
    }

    /**
     * If the offset service is missing nothing happens. Otherwise it gets the screen size, both
     * bucket modules (either may be null) and the current orientation.
     */
    private fun updateCarLogoOffset() {
        (uiContext.getService("BNCarLogoOffsetRegionService") as CarLogoOffsetListener?)
            ?.run {
                ProNaviUtils.run {
                    updateOffsetRegion(
                        screenWidth(),
                        screenHeight(),
                        getLeftBucket(),
                        getRightBucket(),
                        currentOrientation
                    )
                }
            }
    }

    /**
     * This is a nullable cast of the module registered under that name. A module of another type
     * would throw ClassCastException.
     */
    fun getLeftBucket(): ApiHandler? {
        return findModule("RGLeftBucketComponent") as ApiHandler?
    }

    fun getRightBucket(): ApiHandler? {
        return findModule("RGRightBucketComponent") as ApiHandler?
    }

    /**
     * The answer comes from the IndoorParkModel state held by the logic frame.
     */
    fun isIndoorParkMode(): Boolean {
        return uiContext.logicFrame().getModel(IndoorParkModel::class.java).getState().isInPark()
    }

    /**
     * Only uiSource 2 selects a "land" layout, and which one depends on isICar. Any other value,
     * for example 1, gives nsdk_layout_rg_mapmode_main_new_v2.
     */
    fun obtainUiLayoutId(uiSource: Int): Int {
        return if (2 == uiSource) {
            if (uiContext.isICar()) {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "obtainUiLayoutId: is icar")
                }
                R.layout.nsdk_layout_icar_mapmode_main_land
            } else {
                R.layout.nsdk_layout_rg_mapmode_main_land_new_v2
            }
        } else {
            R.layout.nsdk_layout_rg_mapmode_main_new_v2
        }
    }

    override fun onShowAfter4SwitchUiFrame(frame: RGUiFrame<*>?) {
        super.onShowAfter4SwitchUiFrame(frame)

        // The view helper is initialized again on every show, using the current activity and root
        // container.
        uiContext.naviViewHelper().init(uiContext.activity(), uiContext.rootContainer())

        rootLayout?.run {
            visibility = View.VISIBLE
        }
    }

    override fun onResume4SwitchUiFrame(frame: RGUiFrame<*>?) {
        super.onResume4SwitchUiFrame(frame)

        // Clearing the scale here means a later onDestroy will not restore it. The fsm then runs
        // "继续导航".
        mapDpiScale = 0f
        uiContext.fsm().run("继续导航")
    }

    override fun onHideAfter4SwitchUiFrame(frame: RGUiFrame<*>?) {
        super.onHideAfter4SwitchUiFrame(frame)

        // Leaving the "RGSmallScreenUi" frame reverses onEnterFlipOuterScreen's feature switches.
        if (frame != null && "RGSmallScreenUi" == frame.getFrameName()) {
            onExitFlipOuterScreen()
        }

        MapModeManager.getInstance().onLeaveUiFrame()
    }

    override fun isMainFrame(): Boolean {
        return true
    }

    override fun onCreate() {
        super.onCreate()

        // The main module group is loaded after super.onCreate, and the orientation hook then runs
        // with the current orientation.
        loadModuleGroup(ProNaviModel.MAIN, "onCreate", "normal")

        onOrientationChanged(currentOrientation)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The scale is restored only when one was saved. It is then zeroed so a second restore
        // cannot happen.
        if (mapDpiScale != 0f) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(logTag, "onDestroy setDpiScale: $mapDpiScale")
            }
            uiContext.mapController().setDpiScale(mapDpiScale)
            mapDpiScale = 0f
        }

        try {
            rootLayout?.run {
                ViewUtils2.release(this)
                this.removeAllViews()
                rootLayout = null
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun onReady() {
        super.onReady()

        // The frame registers itself for UI state changes only once it is ready, not at
        // construction.
        RouteGuideFSM.getInstance().addUiStateListener(this)
    }

    override fun getMapParams(): HashMap<String, Any> {
        // Most entries are fixed. The compass flag comes from settings, dpiscale is the saved
        // scale (0 when none is saved), and isSimpleGuideModel is whether map mode 3 is active.
        val data = HashMap<String, Any>(4, 1F)
        data["compass"] = BNCommSettingManager.getInstance().isShowCarDirCompass
        data["dpiscale"] = mapDpiScale
        data["map_2d_look"] = false
        data["3dcarlogo"] = true
        data["clickRouteSwitch"] = true
        data["xiaoDu"] = true
        data["xiaoDuSceneaid"] = true
        data["ugcDetail"] = true
        data["isSimpleGuideModel"] = uiContext.isMapMode(3)
        data["isShowServiceAreaList"] = true
        return data
    }
}
