/*
 * Runs a picture-in-picture view during route guidance. The host sends API calls to handleApiCall,
 * which does one of three things: runs guidance-state checks and then asks PipDisplayController to
 * show the view, applies a mode change directly, or reports whether the view is showing. Lifecycle
 * callbacks pass the map view, the container, stop, release and orientation changes on to that
 * controller. While the component is shown, it observes three FloatViewModel streams and pushes
 * their values into the controller.
 */
package com.baidu.navisdk.ui.routeguide.pip

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.api.setting.NavSettingApi
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.pronavi.model.NaviState
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.SimpleGuideInfo
import com.baidu.navisdk.pronavi.data.vm.routeguide.floatview.FloatViewModel
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkChecker
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 画中画主组件。
 *
 * 订阅 onCreate 和 enter_pip，注册 enter_pip。
 *
 * 工作流程：
 * 1. 10001 → [tryEnterPipMode]：校验前置条件后调用 [requestPipMode]
 * 2. 10002 → [applyPipMode]
 * 3. [requestPipMode]：校验设备支持/模式/导航状态/FSM，再交给 [PipDisplayController] 展示
 */
class PipViewComponent<C : UiContext>(ctx: C) : RGUiComponent<C>(ctx), PipDisplayController.PipDisplayListener {

    /**
     * One controller serves the component's whole life. Every display, update and teardown call
     * goes through it, and this component becomes its listener in onBind.
     */
    private val pipController = PipDisplayController()

    /**
     * Keeps the container as rootView for onBind to pass on. A container that is not a ViewGroup
     * makes the cast throw.
     */
    override fun bindPipContainer(newState: Int, container: View): ViewGroup? {
        rootView = container as ViewGroup
        return rootView
    }

    override fun getComponentName() = "RGPipViewComponent"

    /**
     * The view model is resolved once, and lazy caches the result. A null view model stays null,
     * so every bind and unbind step below is skipped.
     */
    private val floatViewModel: FloatViewModel? by lazy {
        context.viewModel(FloatViewModel::class.java)
    }

    @JvmName("floatViewModelOrNull") private fun getFloatViewModel(): FloatViewModel? {
        return floatViewModel
    }

    override fun onBind() {
        super.onBind()
        // Passes whatever rootView holds at this moment, so the controller only gets a container
        // that was bound earlier.
        pipController.bind(context.getMapView(), rootView)
        pipController.setListener(this)
    }

    override fun onShow() {
        // The visibility flag and the observer subscription are switched together here and in
        // onHide.
        getFloatViewModel()?.getPipVisible()?.value = true
        bindVM()
    }

    override fun onHide() {
        getFloatViewModel()?.getPipVisible()?.value = false
        unBindVM()
    }

    override fun onStop() {
        super.onStop()
        pipController.stop()
    }

    override fun onRelease() {
        super.onRelease()
        pipController.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        pipController.onOrientationChanged(newConfig.orientation)
    }

    override fun getSubscribedApis(): Array<String> =
        arrayOf("onCreate", "enter_pip")

    override fun getRegisteredApis(): Array<String> =
        arrayOf("enter_pip")

    /**
     * Only 10003 returns a result, which wraps the controller's showing state. Other known ids
     * answer null, and unknown ids go to the parent class.
     */
    override fun handleApiCall(request: ApiRequest): ApiResult? = when (request.id) {
        10001 -> {
            context.getTracker().module("RGUI").event(10002)
                .param("enter_pip")
                .send()
            // tryEnterPipMode may stop silently at any check, and the call still answers null.
            tryEnterPipMode()
            null
        }
        10002 -> {
            context.getTracker().module("RGUI").event(10002)
                .param("enter_pip")
                .send()
            // The cast needs paramA to be present and Boolean. A null or another type throws
            // rather than falling back to a default.
            val requestedFirstLayer = request.getParam("paramA") as Boolean
            applyPipMode(requestedFirstLayer)
            null
        }
        10003 -> ApiResult.obtain().with(pipController.isPipShowing())
        else -> super.handleApiCall(request)
    }

    /**
     * Checks run in this order: the user switch for this scene, indoor parking guidance, a top FSM
     * state of "ArriveDest", and the guidance page being on top. The first failure logs and
     * returns. Only when background speech is allowed does it go on to requestPipMode with mode 2.
     */
    private fun tryEnterPipMode() {
        // 用户开关
        if (!NavSettingApi.getManager().isPipSwitchOn(this.context.scene)) {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "switch false")
            }
            return
        }

        if (IndoorParkChecker.isIndoorParkNavi(RouteGuideManager.getInstance().naviInfo)) {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "isIndoorParkNavi")
            }
            return
        }

        //  终点状态
        if (RouteGuideFSM.getInstance().getTopState() == "ArriveDest") {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "dest arrived")
            }
            return
        }

        // 导航界面置顶
        if (!RouteGuideManager.getInstance().isNaviTop) {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "is navi not top")
            }
            return
        }

        if (RouteGuideManager.getInstance().canBackgroundSpeak()) {
            requestPipMode(2)
        } else {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "can not BackgroundSpeak")
            }
        }

    }

    /**
     * This is the second gate. It requires device support, RouteGuideUtils.getPipMode returning 0,
     * navigation having begun, and a non-empty FSM glass state. A failure logs and leaves the
     * controller untouched.
     */
    private fun requestPipMode(pipMode: Int) {

        // 设备支持
        if (!NavSettingApi.getManager().isDeviceSupportPip) {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "device not support")
            }
            return
        }

        //非画中画模式
        if (RouteGuideUtils.getPipMode() != 0) {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "is not pip mode")
            }
            return
        }

        // 导航开始
        if (!NaviState.naviBegin) {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "is not navi begin")
            }
            return
        }

        // FSM
        if (TextUtils.isEmpty(RouteGuideFSM.getInstance().getCurrentGlassState())) {
            if (NavLogger.MAP.isEnabled()) {
                NavLogger.MAP.e(TAG, "fsm not init")
            }
            return
        }
        pipController.show(pipMode, context.getHostView())
    }

    /**
     * Skips every check in requestPipMode.
     */
    private fun applyPipMode(enterFirstLayer: Boolean) {
        pipController.applyPipMode(context.getHostView(), enterFirstLayer)
    }

    fun bindVM() {
        // The component is the lifecycle owner here. unBindVM removes these same observer
        // instances, which is why they are kept as fields.
        getFloatViewModel()?.let { model -> model.getSimpleGuideData()?.observe(this, simpleGuideObserver) }
        getFloatViewModel()?.let { model -> model.getCarProgress()?.observe(this, carProgressObserver) }
        getFloatViewModel()?.let { model -> model.getRoadCondition()?.observe(this, roadConditionObserver) }
    }

    fun unBindVM() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "unBindVM: ")
        }
        getFloatViewModel()?.let { model -> model.getSimpleGuideData()?.removeObserver(simpleGuideObserver) }
        getFloatViewModel()?.let { model -> model.getCarProgress()?.removeObserver(carProgressObserver) }
        getFloatViewModel()?.let { model -> model.getRoadCondition()?.removeObserver(roadConditionObserver) }
    }

    // 当simpleModeGuide转向信息更新
    private val simpleGuideObserver = object : androidx.lifecycle.Observer<SimpleGuideInfo?> {
        // Forwards every value, null included, with no naviBegin gate.
        override fun onChanged(data: SimpleGuideInfo?) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "update simpleModeGuide data:" + data)
            }
            pipController.updateSimpleGuide(data)
        }
    }

    // 当carProgress更新
    private val carProgressObserver = androidx.lifecycle.Observer<Double?> { carProgress ->
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "update  carProgressObserver:" + carProgress)
        }
        // Progress that arrives before navigation begins is dropped, not queued.
        if (NaviState.naviBegin) {
            pipController.updateCarProgress(carProgress)
        }
    }

    // 当RoadCondition更新
    private val roadConditionObserver = androidx.lifecycle.Observer<List<*>?> { roadCondition ->
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "update mRoadConditionDataObserver :" + roadCondition)
        }
        // Uses the same naviBegin gate as car progress, but the list itself is not checked, so
        // null still reaches the controller.
        if (NaviState.naviBegin) {
            pipController.updateRoadCondition(roadCondition)
        }

    }

    companion object {
        private const val TAG = "RGPipViewController"
    }
}
