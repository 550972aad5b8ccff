// Stand-in for the navigation SDK's route planner (BNRoutePlaner): the last route-plan result and
// the route-plan messages sent for it.
package com.baidu.navisdk.comapi.routeplan

class BNRoutePlaner private constructor() {
    private var routePlanResult = 0
    private val messages = ArrayList<Int>()

    fun getRoutePlanResult() = routePlanResult

    fun sendRoutePlanMessage(result: Int, msgType: Int, arg: Int) {
        routePlanResult = result
        messages.add(msgType)
    }

    companion object {
        private val instance = BNRoutePlaner()

        @JvmStatic
        fun getInstance() = instance
    }
}
