/*
 * Adjusts route-plan requests for the B4Nav host on top of BNRoutePlanService, and records what
 * changed between consecutive plans. onRouteSearched edits the outgoing RoutePlanRouteData and its
 * Bundle in place before the search runs. onRouteReplaced then reports statistics that compare the
 * new plan with the previous one. onRouteCleared asks for location access when a node uses the
 * current position. The shared CalcRouteMsgReceiver must be registered in onPreReallyStart before
 * it is removed in onUnregisterListeners.
 */
package com.baidu.navisdk.b4nav.service.routeplan

import android.os.Bundle
import android.text.TextUtils
import com.baidu.baidumaps.common.util.AppPermissRequestDialog
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.api.routeprefer.RoutePrefer
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.b4nav.B4NavConfig
import com.baidu.navisdk.b4nav.func.bindroute.BindRouteFunc
import com.baidu.navisdk.b4nav.func.calcroute.CalcRouteFunc
import com.baidu.navisdk.b4nav.service.B4NavService
import com.baidu.navisdk.b4nav.service.load.LoadService
import com.baidu.navisdk.b4nav.utils.B4NavUtils
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.trajectory.TrajectoryManager
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.routeresultbase.logic.calcroute.msgreceiver.CalcRouteMsgReceiver
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.LongDistanceHelper
import com.baidu.navisdk.service.routeplan.BNRoutePlanService
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.logic.location.LocationUtils
import com.baidu.navisdk.util.statistic.StatisticManager
import com.baidu.navisdk.util.statistic.core.StatisticCore
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

open class B4NavRoutePlanService<C : B4NavConfig> : BNRoutePlanService<C>() {
    /**
     * Each dependency is looked up through host().getService only on first access and then kept,
     * so host() must be able to serve it by the time any method touches the property.
     */
    private val bindRouteLazy: Lazy<BindRouteFunc> = lazy({
        host().getService(BindRouteFunc::class.java)
    })
    private val bindRouteFunc: BindRouteFunc
        get() = bindRouteLazy.value
    private val loadServiceLazy: Lazy<LoadService> = lazy({
        host().getService(LoadService::class.java)
    })
    private val loadService: LoadService
        get() = loadServiceLazy.value
    private val serviceLazy: Lazy<B4NavService> = lazy({
        host().getService(B4NavService::class.java)
    })
    private val b4NavService: B4NavService
        get() = serviceLazy.value

    /**
     * The same instance is passed to setObserver and deleteObserver, so it must stay one fixed
     * object for removal to match.
     */
    private val msgReceiver = CalcRouteMsgReceiver()

    /**
     * Only request code 1 is handled here, and its Boolean outcome is returned under "resultA".
     * Every other code is passed to the base class.
     */
    override fun handleApi(api: ApiRequest): ApiResult {
        when (api.g()) {
            1 -> return ApiResult.a().b("resultA", planWithMyLocation())
            else -> return super.handleApi(api)
        }
    }

    /**
     * Returns false without searching when routePlanService.q() yields null. Otherwise the
     * preference comes from A(1) when NaviFlags.c() is true, or from A(config.s()) when it is not,
     * and the result is whatever searchRoute returns.
     */
    private fun planWithMyLocation(): Boolean {
        val param = routePlanService.q() ?: return false
        param.c(46)
        if (NaviFlags.c()) {
            param.f(RoutePrefer.c.c().A(1))
        } else {
            param.f(RoutePrefer.c.c().A(config.s()))
        }
        return searchRoute(param)
    }

    override fun onRouteRequested(param: RoutePlanRouteData) {
    }

    /**
     * Interception can happen only when config.s() is 1 and an app context exists. The end node's
     * name, possibly null, then decides through CalcRouteFunc.a.
     */
    override fun shouldInterceptRoute(param: RoutePlanRouteData): Boolean {
        return  if(config.s() == 1){
            val context = AppContextHolder.b().a()
            if (context != null) {
                CalcRouteFunc.a(context, param.f()?.name)
            } else {
                false
            }
        } else {
            false
        }

    }

    /**
     * Statistics run first, against lastParam, and the global trajectory and statistic state is
     * set afterwards.
     */
    override fun onRouteReplaced(curParam: RoutePlanRouteData, lastParam: RoutePlanRouteData?) {
        calcStatistic(curParam, lastParam)
        LongDistanceHelper.a(false)
        TrajectoryManager.a().c().f().c(true)
        // Sub vehicle type 1 maps to 5 here and to 2 in the KPI call below. Any other value maps
        // to 0 in both places.
        if (config.r() == 1) {
            StatisticManager.v().c(5)
        } else {
            StatisticManager.v().c(0)
        }
        StatisticManager.v().b(config.I())


        if (NavLogger.ROUTE_RESULT.c()) {
            NavLogger.ROUTE_RESULT.a(TAG, "RouteResult core log, search route by server, engine request intelli drive card data when route plan success!")
        }

        // If the factory returns a different model, the cast throws; the catch below only logs it,
        // so the rest of the replace handling is never interrupted.
        try {
            val modelFactory = ModelFactory.a().b("RoutePlanModel") as RoutePlanModel
            StatisticCore.s().a(
                curParam.o(),
                curParam.f(),
                "route_plan",
                modelFactory.g(), "", config.s(), if (config.r() == 1) 2 else 0)
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "kpi 统计 exception = $e")
            }
        }
    }

    /**
     * Reports event "2.y.2" with the plan source. A first plan, with no lastParam, sends ",1" in
     * place of a change code.
     */
    private fun calcStatistic(curParam: RoutePlanRouteData, lastParam: RoutePlanRouteData?) {
        val planFrom = curParam.h()

        if (lastParam == null) {
            UserOpStatistics.u().a("2.y.2", planFrom.toString(), ",1", null)
            return
        }

        var startNodeChangeType = isNodeChanged(curParam.o(), lastParam.o())
        var approachNodesChangeType = 0

        var curNodeList = curParam.b()
        var lastNodeList = lastParam.b()

        // Via nodes are compared position by position. A different count, or the same nodes in a
        // new order, counts as a change.
        if (curNodeList.size == lastNodeList.size) {
            val size = curNodeList.size
            for (i in 0 until size) {
                if (isNodeChanged(curNodeList[i], lastNodeList[i]) == 1) {
                    approachNodesChangeType = 1
                    break
                }
            }
        } else {
            approachNodesChangeType = 1
        }
        var endNodeChangeType = isNodeChanged(curParam.f(), lastParam.f())
        //统计值：起点变化×4 + 途经点变化×2 + 终点变化×1
        var b = (approachNodesChangeType * 2 + startNodeChangeType * 4 + endNodeChangeType)
        if (NavLogger.ROUTE_PLAN.f()) {
            NavLogger.ROUTE_PLAN.e(TAG, "calcStatistic --> startNodeChangeType = $startNodeChangeType, approachNodesChangeType = $approachNodesChangeType, endNodeChangeType = $endNodeChangeType, b = $b")
        }
        UserOpStatistics.u().a("2.y.2", planFrom.toString() + "", b.toString() + "", null)
    }

    override fun onUnregisterListeners() {
        super.onUnregisterListeners()
        // This removes the observer registered in onPreReallyStart. Then, only when
        // routePlanService.s() is true, bindRouteFunc.f() is handed to b4NavService.g.
        BNRoutePlaner.y().deleteObserver(msgReceiver)
        if (routePlanService.s()) {
            b4NavService.g(bindRouteFunc.f())
        }
    }

    override fun onPreReallyStart() {
        super.onPreReallyStart()
        BNRoutePlaner.y().setObserver(msgReceiver)
    }

    override fun getDefaultRouteType(): Int = 4

    /**
     * Mutates param before the search. The net mode is resolved first, because the fixed setters
     * that follow do not depend on it.
     */
    override fun onRouteSearched(param: RoutePlanRouteData) {
        param.e(resolveNetMode(param.l(), param.i()))
        param.d(0)
        param.g(1)
        param.b(30)
        param.a(24 * 60)
        var bundle = param.i()
        // A missing bundle is created and attached to param, so every put below reaches the
        // request.
        if (bundle == null) {
            bundle = Bundle()
            param.a(bundle)
        }
        // Without a "permit_info_id" key, the RoutePlanModel receives a(null).
        if (!bundle.containsKey("permit_info_id")) {
            (ModelFactory.a().b("RoutePlanModel") as RoutePlanModel).a(null)
        }
        // District IDs are filled for the start, the end and every via node, but only when
        // NaviFlags.f() is true.
        if (NaviFlags.f()) {
            fillDistrictId(param.o())
            fillDistrictId(param.f())
            for (node in param.b()) {
                fillDistrictId(node)
            }
        }
        val type = param.h()
        // Types 43 and 1044 always take A(config.s()). Other types change the preference only when
        // param.m() is 0, so a nonzero m() keeps the caller's value.
        if (type == 43 || type == 1044) {
                param.f(RoutePrefer.c.c().A(config.s()))
        } else if (param.m() == 0) {
            if (NaviFlags.c()) {
                param.f(RoutePrefer.c.c().A(1))
            } else {
                param.f(RoutePrefer.c.c().x(config.s()))
            }
        }

        bundle.putBoolean("extra_key_enter_routeguide", false)
        bundle.putBoolean("force_clear_last_route_plan_node", true)
        bundle.putInt("calc_route_vehicle_type", config.s())
        bundle.putInt("calc_route_sub_vehicle_type", config.r())
        // Keys the caller already set are kept, and loadService only fills gaps. The third-point
        // and from-baidumap flags are only ever written as true.
        if (!bundle.containsKey("smart_sort_via")) {
            bundle.putBoolean("smart_sort_via", loadService.v())
        }
        if (!bundle.containsKey("is_rp_by_third_point") && loadService.k()) {
            bundle.putBoolean("is_rp_by_third_point", true)
        }
        if (!bundle.containsKey("from_baidumap") && loadService.t()) {
            bundle.putBoolean("from_baidumap", true)
        }
        // Any incoming restore id is dropped, so the only one that survives is the id added below
        // from loadService.
        if (bundle.containsKey("trajectory_restore_id")) {
            if (NavLogger.ROUTE_PLAN.e()) {
                NavLogger.ROUTE_PLAN.c(TAG, "containsKey EXTRA_KEY_TRAJECTORY_RESTORE_ID")
            }
            bundle.remove("trajectory_restore_id")
        }
        // Example: type 58 with a non-empty id stores that id and loadService.m(). Any other case
        // resets loadService to null and 0, so a stale id is not reused by a later search.
        val useNewTrail = param.h() == 58
        val id = loadService.l()
        if (!id.isNullOrEmpty() && useNewTrail) {
            bundle.putString("trajectory_restore_id", loadService.l())
            bundle.putInt("trajectory_restore_type", loadService.m())
        } else {
            loadService.j(null)
            loadService.e(0)
        }
    }

    override fun onRouteCleared(param: RoutePlanRouteData) {
        // Nothing happens unless some node contains the current position. With the system check
        // failing, one of two system prompts is posted. If the system check passes but
        // B4NavUtils.a fails, FrameworkUtils.a is called with the preference, the sub type and
        // "location_auto".
        val hasRouteNodeContainMyPosition = B4NavUtils.b(param)
        val hasSystemLocatePermission = LocationUtils.a(host().i())
        if (NavLogger.B4NAV.f()) {
            NavLogger.B4NAV.e(TAG, "called searchRoute --> isLocationEnabled hasRouteNodeContainMyPosition = $hasRouteNodeContainMyPosition, hasSystemLocatePermission = $hasSystemLocatePermission")
        }
        if (hasRouteNodeContainMyPosition) {
            if (!hasSystemLocatePermission) {
                // The prompts are posted as LiteWorker tasks rather than run inline in this
                // callback.
                LiteWorker.d(object : WorkerTask("callSystemLocatePermission") {
                    override fun run() {
                        if (NaviFlags.c()) {
                            FrameworkUtils.a()
                        } else {
                            AppPermissRequestDialog.confirmLocationServiceDialog(host().i(), null)
                        }
                    }
                })
            } else if (!B4NavUtils.a(host().i())) {
                LiteWorker.d(object : WorkerTask("callLocatePermission") {
                    override fun run() {
                        FrameworkUtils.a(getPreferenceType(), getSubVehicleType(), "location_auto")
                    }
                })
            }
        }
    }

    /**
     * Both values are read from host() rather than from config.
     */
    override fun getPreferenceType(): Int = host().s()

    open fun getSubVehicleType():Int = host().r()

    /**
     * Priority order: an explicit param other than -1, then the bundle's "net_mode", then 2 if
     * BNRoutePlaner.F is set, else -1. Example: -1 with no key and F true gives 2.
     */
    open fun resolveNetMode(param: Int, bundle: Bundle?): Int {
        if (param != -1) {
            return param
        }
        if (bundle?.containsKey("net_mode") == true) {
            return bundle.getInt("net_mode", -1)
        }
        return if (BNRoutePlaner.F) 2 else -1
    }

    /**
     * @param curNode 当前节点
     * @param lastNode 上次节点
     * @return int 1--节点变化，0--节点未变化
     */
    private fun isNodeChanged(curNode: RoutePlanNode?, lastNode: RoutePlanNode?): Int {
        // The result starts as 1 (changed), and each check below can return 0 early, so the order
        // of the checks decides the result.
        var nodeChangeType = 1

        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "isNodeChanged --> curNode = $curNode, lastNode = $lastNode")
        }

        if (curNode == null && lastNode == null) {
            nodeChangeType = 0
            return nodeChangeType
        }

        // Two nulls count as unchanged, but exactly one null counts as changed.
        if (curNode == null || lastNode == null) {
            return nodeChangeType
        }

        // Two nodes both named "我的位置" are equal whatever their coordinates.
        if (TextUtils.equals("我的位置", curNode.getName()) && TextUtils.equals("我的位置", lastNode.getName())) {
            nodeChangeType = 0
            return nodeChangeType
        }

        // For getFrom() == 2, only the names are compared; UIDs and coordinates are ignored.
        if (curNode.getFrom() == 2) {
            return if (TextUtils.equals(curNode.getName(), lastNode.getName())) 0 else 1
        }

        // Matching non-empty UIDs mean unchanged. Differing or empty UIDs fall through to the
        // coordinate check, so the nodes can still come out unchanged.
        if (!TextUtils.isEmpty(curNode.getUID()) && !TextUtils.isEmpty(lastNode.getUID())) {
            if (TextUtils.equals(curNode.getUID(), lastNode.getUID())) {
                nodeChangeType = 0
                return nodeChangeType
            }
        }

        var curGeoPoint = curNode.getGeoPoint()
        var lastGeoPoint = lastNode.getGeoPoint()

        // The threshold is in E6 units and applies to each axis separately. Example: latitudes 9
        // apart and longitudes 3 apart give 0, while a latitude gap of 10 gives 1.
        var distanceChancelThreshold = 10
        if (curGeoPoint != null && lastGeoPoint != null) {
            if (Math.abs((curGeoPoint.getLatitudeE6() - lastGeoPoint.getLatitudeE6()).toDouble()) < distanceChancelThreshold.toDouble() &&
                    Math.abs((curGeoPoint.getLongitudeE6() - lastGeoPoint.getLongitudeE6()).toDouble()) < distanceChancelThreshold.toDouble()) {
                nodeChangeType = 0
                return nodeChangeType
            }
        }

        // Both points null counts as unchanged. Only one point null skips the coordinate test and
        // returns 1.
        if (curGeoPoint == null && lastGeoPoint == null) {
            nodeChangeType = 0
            return nodeChangeType
        }

        return nodeChangeType

    }

    /**
     * Null nodes are skipped, and only IDs that are zero or negative get FrameworkUtils.h().
     * Positive IDs are never overwritten.
     */
    private fun fillDistrictId(node: RoutePlanNode?) {
        if (node == null) {
            return
        }
        if (node.getDistrictID() <= 0) {
            node.setDistrictID(FrameworkUtils.h())
        }
    }


}
