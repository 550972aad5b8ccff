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

    companion object {
        private val instance = BNRoutePlaner()

        @JvmStatic
        fun getInstance() = instance
    }
}
