// Stand-in for the navigation SDK's route-plan result ids (ResId): the last result per message.
package com.baidu.navisdk.comapi.routeplan

object ResId {
    private val results = HashMap<Int, Int>()

    @JvmStatic
    fun updateResult(result: Int, msgType: Int) {
        results[msgType] = result
    }
}
