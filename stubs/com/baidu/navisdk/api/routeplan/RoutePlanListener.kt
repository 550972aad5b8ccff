// Stand-in for the navigation SDK's route-plan listener (RoutePlanListener): told of a planned
// route.
package com.baidu.navisdk.api.routeplan

interface RoutePlanListener {
    fun onRoutePlanned(routeCount: Int)
}
