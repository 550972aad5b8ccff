/*
 * Base class for the route planning service. It looks up RoutePlanApi and RoutePlanState from the
 * LogicContext on first use, and between onRegisterListeners and onUnregisterListeners it attaches
 * its four listener objects to the API. API requests reach dispatchApi and are routed to
 * refreshRoute or searchRoute. refreshRoute takes the stored last route, sets a new type and
 * preference on it, and passes it to searchRoute. searchRoute runs the debug and interception
 * checks and the subclass hooks, updates the destination-recalculation state in RoutePlanState,
 * calls planRoute, and then stores the API's current route as lastRoute.
 */
package com.baidu.navisdk.service.routeplan

import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.api.routeplan.RoutePlanApi
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.api.routeprefer.RoutePreference
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.ui.widget.debug.BNDebugUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 算路服务基类
 */
abstract class BNRoutePlanService<C : LogicContext> protected constructor() :
    BNLogicService<C>(null) {

    /**
     * The lookup runs on first access, not at construction, because the constructor passes null to
     * the base class. The cast needs context to be set by the time either getter is first read.
     */
    private val routePlanApiLazy = lazy { (context as LogicContext).getComponent(RoutePlanApi::class.java) }
    private val routeServiceLazy = lazy { (context as LogicContext).getComponent(RoutePlanState::class.java) }
    val routePlanApi: RoutePlanApi
        get() = routePlanApiLazy.value
    val routePlanService: RoutePlanState
        get() = routeServiceLazy.value

    /**
     * 算路回调监听
     */
    private val routeCallback: RouteCallback = object : RouteCallback {
    }
    private val planListener: RoutePlanListener = object : RoutePlanListener {
    }
    private val guidanceListener: GuidanceListener = object : GuidanceListener {
    }
    /**
     * Nothing here adds to this list. It is only cleared in onRelease, under the list's own lock.
     */
    private val pendingTasks: ArrayList<Any> = ArrayList()
    private val apiListener: RoutePlanApiListener = object : RoutePlanApiListener {
    }

    /**
     * The listeners are fields, so the add calls here and the remove calls in
     * onUnregisterListeners use the same instances. Removal therefore matches registration.
     */
    override fun onRegisterListeners() {
        super.onRegisterListeners()
        routePlanApi.addApiListener(apiListener)
        routePlanApi.addPlanListener(planListener)
        routePlanApi.addGuidanceListener(guidanceListener)
        routePlanApi.addRouteCallback(routeCallback)
    }

    override fun onUnregisterListeners() {
        super.onUnregisterListeners()
        routePlanApi.removeApiListener(apiListener)
        routePlanApi.removePlanListener(planListener)
        routePlanApi.removeGuidanceListener(guidanceListener)
        routePlanApi.removeRouteCallback(routeCallback)
    }

    override fun onRelease() {
        super.onRelease()
        synchronized(pendingTasks) {
            pendingTasks.clear()
        }
    }

    /**
     * Code 0 refreshes the route with the default type. For code 2, paramA selects the action:
     * route data is searched directly, an Int or null refreshes the route. Both results go under
     * "resultA". Any other code returns null.
     */
    override fun dispatchApi(api: ApiRequest): ApiResult? {
        when (api.code) {
            0 -> {
                // 刷新路线
                return ApiResult.create().addResult("resultA", refreshRoute())
            }
            2 -> {
                // 刷新算路
                val p = api.get("paramA")
                if (p is RoutePlanRouteData) {
                    return ApiResult.create().addResult("resultA", searchRoute(p))
                }
                // Any other non-null value, such as a String, makes the request unsupported and
                // returns null.
                if (p != null && p !is Int) {
                    return null
                }
                // A null paramA falls back to the subclass default. For example, paramA = 3 leads
                // to refreshRoute(3).
                val preference = (p as Int?) ?: getDefaultRouteType()
                return ApiResult.create().addResult("resultA", refreshRoute(preference))
            }
        }
        return null
    }

    /**
     * 云控开关打开时，异步检查终点名称是否为工厂模式口令，是则弹出调试弹窗；
     * 终点名称为"智能语音导航"时直接返回 true，不再继续算路
     */
    private fun handleDebugRoute(route: RoutePlanRouteData): Boolean {
        // The factory-mode check runs on a worker, so searchRoute does not wait for it. The name
        // comparison below runs right away, whatever the worker later finds.
        if (CloudConfigManager2.getInstance().commonConfig.routeDebugDialogEnabled) {
            LiteWorker.execute(object : WorkerTask("BNWorkerCenterShowDebugDialog") {
                override fun run() {
                    if (route.node != null && BNDebugUtils.checkFactoryMode(route.node?.name)) {
                        if (NavLogger.B4NAV.isEnabled) {
                            NavLogger.B4NAV.log("BNWorkerCenter", "searchRoute --> show debug dialog!")
                        }
                        FrameworkUtils.showDebugDialog()
                    }
                }
            })

            // When node is null, the safe call yields null, the comparison is false, and planning
            // continues.
            if (("智能语音导航" == route.node?.name)) {
                return true
            }
        }
        return false
    }

    override fun getServiceName(): String {
        return "RoutePlanService"
    }

    /**
     * 基于上一次的算路参数刷新算路
     * @param preference 算路类型，默认为[getDefaultRouteType]
     * @return 是否算路成功
     */
    fun refreshRoute(preference: Int = getDefaultRouteType()): Boolean {
        // 取出上一条路线
        val refreshRouteParam = routePlanService.lastRoute?.copy() ?: return false

        // 指定 type
        refreshRouteParam.routeType = preference

        // 指定 偏好策略
        if (NaviFlags.isRoutePreferEnabled()) {
            // With the prefer flag on, the preference is always fetched with the fixed argument 1.
            // Otherwise the subclass's getPreferenceType decides. Either way, only a copy of the
            // stored lastRoute is changed before it is searched.
            val preferObj = RoutePreference.getApi().getPrefer(1)
            refreshRouteParam.prefer = preferObj
        } else {
            val preferObj = RoutePreference.getApi().getPrefer(getPreferenceType())
            // 更新算路偏好
            refreshRouteParam.prefer = preferObj
        }

        // call search
        return searchRoute(refreshRouteParam)
    }

    /**
     * 默认的算路类型
     * @return 具体算路类型
     */
    abstract fun getDefaultRouteType(): Int

    /**
     * 重要方法：算路！
     * @param param 算路参数
     * @return 是否算路成功
     */
    fun searchRoute(param: RoutePlanRouteData): Boolean {
        val logger = NavLogger.ROUTE_PLAN
        if (logger.isEnabled) {
            logger.log(tag, "searchRoute --> param = $param")
            logger.end()
        }
        // A debug route returns true without planning, without calling any hook and without
        // changing state.
        if (handleDebugRoute(param)) {
            return true
        }
        // An intercepted route returns false before any hook runs or any state changes.
        if (shouldInterceptRoute(param)) {
            return false
        }

        // 回调子类
        onRouteRequested(param)
        // Both hooks run, in this order, before the destination state and counter are updated.
        onRouteCleared(param)

        // DEBUG
        if (logger.isVerbose) {
            (context as LogicContext).log(tag, "searchRoute")
        }
        // This is read before planning so that onRouteReplaced gets the previous route, even
        // though lastRoute is replaced after planRoute.
        val lastRoute = routePlanService.lastRoute

        // If there are no extras, the defaults are false and -1.
        val isDestRceCalc = param.extras?.getBoolean("dest_park", false) ?: false
        val destParkPoiType = param.extras?.getInt("dest_park_poi_type", -1) ?: -1
        val locLastRecCalcRoute = routePlanService.lastDestRoute
        val lastDestRecCalcEndNodeUid = locLastRecCalcRoute?.node?.uid
        val curDestRecCalcEndNodeUid = param.node?.uid
        // This needs a non-empty previous uid. For example, "a1" vs "a1" gives true, while "" vs
        // "" and null vs null both give false.
        val isCurEndNodeUidEqualsLastDestRecCalcEndNodeUid: Boolean =
            lastDestRecCalcEndNodeUid.isNullOrEmpty().not() && lastDestRecCalcEndNodeUid == curDestRecCalcEndNodeUid

        if (logger.isEnabled) {
            logger.log(
                tag,
                "searchRoute --> isDestRceCalc = $isDestRceCalc, " +
                        "isCurEndNodeUidEqualsLastDestRecCalcEndNodeUid = $isCurEndNodeUidEqualsLastDestRecCalcEndNodeUid, " +
                        "lastDestRecCalcEndNodeUid = $lastDestRecCalcEndNodeUid, curDestRecCalcEndNodeUid = ${param.node?.uid}"
            )
        }

        // An ordinary search records param as destRecCalcRoute and clears the park fields.
        // Otherwise param becomes destParkRoute with its poi type, and destRecCalcRoute is kept.
        if (!isDestRceCalc && !isCurEndNodeUidEqualsLastDestRecCalcEndNodeUid) {
            routePlanService.isDestRecCalc = false
            routePlanService.destRecCalcRoute = param
            routePlanService.destParkRoute = null
            routePlanService.destParkPoiType = -1
        } else {
            routePlanService.isDestRecCalc = true
            routePlanService.destParkRoute = param
            routePlanService.destParkPoiType = destParkPoiType
        }

        // Writes back the value read before the destination-state updates.
        routePlanService.lastRoute = lastRoute
        // The count goes up once for each search that passes both checks, before planning starts.
        routePlanService.searchCounter.incrementAndGet()
        onRouteSearched(param)
        // A reset copy is stored instead of param, so later changes to param through planning do
        // not reach route.
        routePlanService.route = param.copy().apply { resetState() }

        val result = routePlanApi.planRoute(param)
        // The API's current route becomes lastRoute whether or not planRoute succeeded.
        routePlanService.lastRoute = routePlanApi.currentRoute
        // 回调子类
        onRouteReplaced(param, lastRoute)
        return result
    }

    /**
     * 是否拦截传入的路线，不进行后续的算路
     * @param param 算路参数
     * @return 是否拦截
     */
    abstract fun shouldInterceptRoute(param: RoutePlanRouteData): Boolean

    /**
     * 算路前回调
     * @param param 算路参数
     */
    abstract fun onRouteRequested(param: RoutePlanRouteData)

    /**
     * 发起算路前回调
     * @param param 算路参数
     */
    abstract fun onRouteSearched(param: RoutePlanRouteData)

    /**
     * 发起算路后回调
     * @param param 新的算路参数
     * @param oldParam 上一条旧的算路参数，可能为空
     */
    abstract fun onRouteReplaced(param: RoutePlanRouteData, oldParam: RoutePlanRouteData?)

    /**
     * 算路前回调
     * @param param 算路参数
     */
    abstract fun onRouteCleared(param: RoutePlanRouteData)

    /**
     * 算路偏好类型，用于获取算路偏好
     * @return 算路偏好类型
     */
    abstract fun getPreferenceType(): Int

}
