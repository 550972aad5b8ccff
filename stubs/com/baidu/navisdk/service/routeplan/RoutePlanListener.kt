// Stand-in for the navigation SDK's route-plan listener of the route-plan service
// (RoutePlanListener): told whether a plan succeeded.
package com.baidu.navisdk.service.routeplan

interface RoutePlanListener {
    fun onRoutePlanResult(success: Boolean) {}
}
