// Stand-in for the navigation SDK's route callback of the route-plan service (RouteCallback): told
// of the route the engine now holds.
package com.baidu.navisdk.service.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData

interface RouteCallback {
    fun onRouteChanged(route: RoutePlanRouteData?) {}
}
