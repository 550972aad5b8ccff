/*
 * Keeps two context models in step with the route guide controller. One holds button state (state,
 * active flag, text, sub-state), and the other holds the list of multi-route items. onCreate
 * registers five listeners with the controller, and onDestroy removes the same instances. The item
 * list is pulled again after a route check, a road condition update with status 1, or message
 * 4404. Button state is either reset to the fixed overview text or copied from the controller's
 * multi-route state, at once or through a delayed worker task.
 */
package com.baidu.navisdk.pronavi.logic.service.multiroute

import android.os.Message
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.RouteGuideController
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaListener
import com.baidu.navisdk.api.routeguide.multiroute.interfaces.MultiRouteListener
import com.baidu.navisdk.api.routeguide.refreshroad.RefreshRoadListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.api.routeguide.roadcondition.data.RoadConditionData
import com.baidu.navisdk.api.routeguide.roadcondition.interfaces.RoadConditionCallback
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteListModel
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * All model and listener access goes through the lazy properties below, so nothing is looked up or
 * built until first use.
 */
class RGMultiRouteService<C : LogicContext> (context: C): RGBaseLogicService<C>(context) {

    /**
     * Resolved from the context on first read, not at construction.
     */
    private val routeModelLazy: Lazy<MultiRouteModel> = lazy {
        context.getModel(MultiRouteModel::class.java)
    }
    private val tabModelLazy: Lazy<MultiRouteListModel> = lazy {
        context.getModel(MultiRouteListModel::class.java)
    }
    /**
     * Each listener is created once and cached, so the object passed to a remove call in onDestroy
     * is the same one added in onCreate.
     */
    private val multiRouteListenerLazy: Lazy<MultiRouteListener> = lazy {
        MultiRouteListenerImpl(this)
    }
    private val etaListenerLazy: Lazy<EtaListener> = lazy {
        EtaListenerImpl(this)
    }
    private val roadChangeListenerLazy: Lazy<RoadChangeListener> = lazy {
        RoadChangeListenerImpl(this)
    }
    private val refreshRoadListenerLazy: Lazy<RefreshRoadListener> = lazy {
        RefreshRoadCheckListener(this)
    }
    private val roadConditionListenerLazy: Lazy<RoadConditionCallback> = lazy {
        RoadConditionListener(this)
    }

    private val refreshRoadListener: RefreshRoadListener
        get() = refreshRoadListenerLazy.value
    private val roadChangeListener: RoadChangeListener
        get() = roadChangeListenerLazy.value
    private val etaListener: EtaListener
        get() = etaListenerLazy.value
    private val routeModel: MultiRouteModel
        get() = routeModelLazy.value
    private val tabModel: MultiRouteListModel
        get() = tabModelLazy.value
    private val roadConditionListener: RoadConditionCallback
        get() = roadConditionListenerLazy.value
    private val multiRouteListener: MultiRouteListener
        get() = multiRouteListenerLazy.value

    /**
     * On a check of other routes, the button is reset to the overview state before the route list
     * is pulled again.
     */
    class RefreshRoadCheckListener(private val service: RGMultiRouteService<*>) : RefreshRoadListener {
        override fun onCheckOtherRoute(msg: Message) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(service.logTag, "onCheckOtherRoute")
            }
            service.setOverviewButton()
            service.updateTabData()
        }
    }

    class RoadConditionListener(private val service: RGMultiRouteService<*>) : RoadConditionCallback {
        override fun onRoadConditionClear() {}
        override fun onProgressUpdate(progress: Double) {}
        /**
         * Only status 1 leads to a list refresh; other statuses, clear events and progress events
         * do nothing.
         */
        override fun onRoadConditionUpdate(roadConditionData: RoadConditionData, status: Int) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(service.logTag, "handel MSG_NAVI_UpdateRoadCondition")
            }
            if (status == 1) {
                service.updateTabData()
            }
        }
    }

    /**
     * Only request code 69633 has an effect, resetting the button; the result is always null
     * whatever the code.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        if (api.getCode() == 69633) {
            setOverviewButton()
        }
        return null
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            // MSG_NAVI_TYPE_DrivingRoute_HasHide
            4404 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "handel MSG_NAVI_TYPE_DrivingRoute_HasHide arg2 = ${msg.arg2}")
                }
                updateTabData()
                // A zero arg2 only refreshes the list; any other value also reads the button state
                // from the controller at once.
                if (msg.arg2 != 0) {
                    updateStateImmediately()
                }
            }
        }
    }

    /**
     * Sets a fixed state with no controller call: state and sub-state 0, inactive, and the
     * localized overview label.
     */
    private fun setOverviewButton() {
        routeModel.setState(0)
        routeModel.setActive(false)
        routeModel.setButtonText(ViewUtils2.getString(R.string.nsdk_string_btn_over_view))
        routeModel.setSubState(0)
    }

    private fun scheduleStateUpdate() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateStateData")
        }
        // Submits the shared stateUpdateTask; a later updateStateImmediately call cancels it if it
        // is still pending.
        LiteWorker.submitDelayed(stateUpdateTask, 10001, 5000)
    }

    private fun updateStateImmediately() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateStateDataWithoutDelay")
        }
        // Drop any pending delayed update before applying the state now
        LiteWorker.cancelTask(stateUpdateTask)
        // Same four writes as stateUpdateTask.run, in the same order, so the immediate and delayed
        // paths leave the model alike.
        routeModel.setState(0)
        val roadChangeState = RouteGuideApi.getInstance().getMultiRouteState()
        routeModel.setActive(roadChangeState.isActive())
        routeModel.setButtonText(roadChangeState.getButtonText())
        routeModel.setSubState(roadChangeState.getSubState())
    }

    /**
     * One shared instance, so cancelTask can find the task that scheduleStateUpdate submitted.
     */
    private val stateUpdateTask: WorkerTask = object : WorkerTask("BNWorkerCenterrequestStateInfo") {
        override fun run() {
            routeModel.setState(0)
            val roadChangeState = RouteGuideApi.getInstance().getMultiRouteState()
            routeModel.setActive(roadChangeState.isActive())
            routeModel.setButtonText(roadChangeState.getButtonText())
            routeModel.setSubState(roadChangeState.getSubState())
        }
    }

    private fun updateTabData() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateTabData")
        }
        // The cast throws ClassCastException if the API singleton is not a RouteGuideController;
        // the whole current list is handed to the model on each call.
        val itemList = (RouteGuideApi.getInstance() as RouteGuideController).getMultiRouteItems()
        tabModel.setRouteItems(itemList)
    }

    /**
     * Lists the one message type that the when branch in handleRouteGuideMsg acts on.
     */
    override fun getNotifyTypes(): IntArray {
        return intArrayOf(4404)
    }

    /**
     * The lazy getters build each listener here on first access, after the base onCreate has run.
     */
    override fun onCreate() {
        super.onCreate()

        (RouteGuideApi.getInstance() as RouteGuideController).addMultiRouteListener(multiRouteListener)
        (RouteGuideApi.getInstance() as RouteGuideController).addEtaListener(etaListener)
        (RouteGuideApi.getInstance() as RouteGuideController).addRefreshRoadListener(refreshRoadListener)
        (RouteGuideApi.getInstance() as RouteGuideController).addRoadChangeListener(roadChangeListener)
        (RouteGuideApi.getInstance() as RouteGuideController).addRoadConditionListener(roadConditionListener)
    }

    /**
     * Removes exactly the five listeners added in onCreate, after the base onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()

        (RouteGuideApi.getInstance() as RouteGuideController).removeMultiRouteListener(multiRouteListener)
        (RouteGuideApi.getInstance() as RouteGuideController).removeEtaListener(etaListener)
        (RouteGuideApi.getInstance() as RouteGuideController).removeRefreshRoadListener(refreshRoadListener)
        (RouteGuideApi.getInstance() as RouteGuideController).removeRoadChangeListener(roadChangeListener)
        (RouteGuideApi.getInstance() as RouteGuideController).removeRoadConditionListener(roadConditionListener)
    }

    override fun getServiceName(): String {
        return "RGMultiRouteService"
    }
}
