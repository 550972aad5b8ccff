// Stand-in for the navigation SDK's route planner (BNRoutePlaner): the last route-plan result and
// the route-plan messages sent for it.
package com.baidu.navisdk.comapi.routeplan

import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult

class BNRoutePlaner private constructor() {
    private var routePlanResult = RoutePlanResult(0)
    private val messages = ArrayList<Int>()
    private val listeners = ArrayList<RoutePlanListener>()

    fun getRoutePlanResult() = routePlanResult

    /** The route preference of the next calculation. */
    private var calcPreference = 0

    fun setCalcPreference(preference: Int) {
        calcPreference = preference
    }

    /** The route of the result that is selected. */
    var selectedRoute = 0
        private set

    fun setSelectedRoute(index: Int) {
        selectedRoute = index
    }

    fun sendRoutePlanMessage(result: Int, msgType: Int, arg: Int) = sendRoutePlanMessage(RoutePlanResult(result), msgType, arg)

    fun sendRoutePlanMessage(result: RoutePlanResult, msgType: Int, arg: Int) {
        routePlanResult = result
        messages.add(msgType)
        for (listener in ArrayList(listeners)) {
            listener.onRoutePlan(msgType, arg, result, null)
        }
    }

    fun addListener(listener: RoutePlanListener, isPersist: Boolean) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: RoutePlanListener) {
        listeners.remove(listener)
    }

    /** How charging stations are searched along the route: 1 shown on the map, 2 hidden, 3 along the
     *  route ahead. */
    var chargeStationSearchStatus = 0
        private set

    fun setChargeStationSearchStatus(status: Int) {
        chargeStationSearchStatus = status
    }

    /** Where the next calculation is started from (the page's entry). */
    var entry = 0
        private set

    fun setEntry(entry: Int) {
        this.entry = entry
    }

    fun setRoutePlanSource(source: Int) = setEntry(source)

    /** Whether the route is a convoy's (team navigation); the stand-in plans no convoys. */
    fun isInConvoy() = false

    /** The route session ("session") while the stand-in engine has a route. */
    fun fillSessionInfo(bundle: android.os.Bundle) {
        val engine = com.baidu.navisdk.adapter.impl.NaviEngine.get()
        if (engine.hasRoute()) bundle.putString("session", "route-" + System.identityHashCode(engine.route))
    }

    /** Where the next calculation comes from (3: the offline-to-online switch). */
    var comeFrom = 0
        private set

    fun setComeFrom(from: Int) {
        comeFrom = from
    }

    /** One bundle per node of the stand-in engine's route ("nodeName"; its nodes have no car park). */
    fun getRoutePlanSubResult(nodes: ArrayList<android.os.Bundle>, out: android.os.Bundle) {
        for (p in com.baidu.navisdk.adapter.impl.NaviEngine.get().route) {
            nodes.add(android.os.Bundle().apply { putString("nodeName", p.name) })
        }
    }

    /** The stand-in engine plans online only (net mode 1; 2 would be offline). */
    fun isOfflineRoute() = false

    fun getNetMode() = 1

    /** Whether the route was planned offline. */
    val isOffline: Boolean
        get() = isOfflineRoute()

    /** Where the last route was asked for (entry 5, 15, 22, 35, 39, 103: started at once). */
    class RouteInfo {
        var entry = 0
    }

    class RouteResult {
        val routeInfo = RouteInfo()
    }

    val routeResult = RouteResult()

    /** Guides along the route on offer with that route set; its index, or -1 if none has it. */
    fun selectRoute(mrsl: String?): Int {
        return com.baidu.navisdk.api.routeguide.RouteGuideController.instance.getMultiRouteItems().indexOfFirst { it.getMrsl() == mrsl }
    }

    /** The id of the engine's route (0 without one); a new plan gives a new id. */
    fun getRoutePlanId() = with(com.baidu.navisdk.adapter.impl.NaviEngine.get()) { if (hasRoute()) route.hashCode() else 0 }

    fun resetRoutePlan() {
        com.baidu.navisdk.adapter.impl.NaviEngine.get().clearRoute()
        routePlanResult = RoutePlanResult(0)
    }

    /** The engine's routes (the stand-in plans one). */
    fun getRoutePb(): List<List<com.baidu.navisdk.adapter.struct.BNRoutePlanNode>> =
        com.baidu.navisdk.adapter.impl.NaviEngine.get().let { if (it.hasRoute()) listOf(it.route) else emptyList() }

    /** Whether the engine has built the route (the stand-in builds it at once). */
    fun isBuildRouteReady(second: Boolean, key: Int) = com.baidu.navisdk.adapter.impl.NaviEngine.get().hasRoute()

    /** Pre-calculates the straight length (metres) from the start, or the user's fix, through the
     *  nodes into the bundle ("distance"); false without a start or nodes. */
    fun preCalcRoute(start: RoutePlanNode?, nodes: ArrayList<RoutePlanNode>, entry: Int, bundle: android.os.Bundle): Boolean {
        val fix = com.baidu.navisdk.api.location.LocationApiHolder.getApi().getLocation()
        var lat = start?.latitude ?: fix?.latitude ?: return false
        var lng = start?.longitude ?: fix?.longitude ?: return false
        if (nodes.isEmpty()) return false
        var distance = 0.0
        val d = FloatArray(1)
        for (n in nodes) {
            android.location.Location.distanceBetween(lat, lng, n.latitude, n.longitude, d)
            distance += d[0]
            lat = n.latitude
            lng = n.longitude
        }
        bundle.putDouble("distance", distance)
        return true
    }

    /** The pre-calculated length of the last pre-calculation (metres). */
    var preCalcDistance = 0.0
        private set

    fun handlePreCalcBundle(bundle: android.os.Bundle) {
        preCalcDistance = bundle.getDouble("distance")
    }

    /** Observers of the planner's messages. */
    fun setObserver(listener: RoutePlanListener) = addListener(listener, false)

    fun deleteObserver(listener: RoutePlanListener) = removeListener(listener)

    companion object {
        private val instance = BNRoutePlaner()

        @JvmStatic
        fun y() = instance

        /** Whether the route was planned offline. */
        val F get() = instance.isOfflineRoute()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getRoutePlanner() = instance
    }
}
