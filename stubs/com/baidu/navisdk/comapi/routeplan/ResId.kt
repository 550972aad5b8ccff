// Stand-in for the navigation SDK's route-plan result ids (ResId): the last result per message.
package com.baidu.navisdk.comapi.routeplan

import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult

object ResId {
    private val results = HashMap<Int, Int>()

    @JvmStatic
    fun updateResult(result: RoutePlanResult, msgType: Int) {
        results[msgType] = result.result
    }
}
