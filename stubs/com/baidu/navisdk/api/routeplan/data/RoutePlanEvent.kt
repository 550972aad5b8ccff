// Stand-in for the navigation SDK's route-plan event (RoutePlanEvent): 1000 plan started, 1003
// plan succeeded.
package com.baidu.navisdk.api.routeplan.data

class RoutePlanEvent(private val type: Int) {
    fun eventType() = type
}
