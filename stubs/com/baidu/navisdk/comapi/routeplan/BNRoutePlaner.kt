// Stand-in for the navigation SDK's route planner (BNRoutePlaner): the last route-plan result and
// the route-plan messages sent for it.
package com.baidu.navisdk.comapi.routeplan

import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult

class BNRoutePlaner private constructor() {
    private var routePlanResult = 0
    private val messages = ArrayList<Int>()
    private val listeners = ArrayList<RoutePlanListener>()

    fun getRoutePlanResult() = routePlanResult

    /** The route preference of the next calculation. */
    private var calcPreference = 0

    fun setCalcPreference(preference: Int) {
        calcPreference = preference
    }

    fun sendRoutePlanMessage(result: Int, msgType: Int, arg: Int) {
        routePlanResult = result
        messages.add(msgType)
        for (listener in ArrayList(listeners)) {
            listener.onRoutePlan(msgType, arg, RoutePlanResult(result), null)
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

    companion object {
        private val instance = BNRoutePlaner()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getRoutePlanner() = instance
    }
}
