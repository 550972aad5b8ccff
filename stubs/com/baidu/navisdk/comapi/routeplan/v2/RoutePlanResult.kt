// Stand-in for the navigation SDK's route-plan result (v2 RoutePlanResult): the result code of a
// route plan.
package com.baidu.navisdk.comapi.routeplan.v2

class RoutePlanResult(val result: Int) {
    fun getResultType() = result
}
