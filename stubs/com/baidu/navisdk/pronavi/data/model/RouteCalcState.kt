// Stand-in for the navigation SDK's route state of the route-guide page (RouteCalcState): the
// next highway exit on the route, if any.
package com.baidu.navisdk.pronavi.data.model

class RouteCalcState {
    class ExitInfo(val roadName: String?, val nodeName: String?)

    var exitInfo: ExitInfo? = null

    /** Whether the "ask again for the online route" shortcut is to be shown again. */
    var reRoutePlanNeeded = false

    fun needShowReRoutePlan() = reRoutePlanNeeded
}
