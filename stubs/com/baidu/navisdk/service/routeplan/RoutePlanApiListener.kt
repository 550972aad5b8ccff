// Stand-in for the navigation SDK's route-plan API listener (RoutePlanApiListener): told of each
// plan request.
package com.baidu.navisdk.service.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData

interface RoutePlanApiListener {
    fun onPlanRequested(route: RoutePlanRouteData) {}
}
