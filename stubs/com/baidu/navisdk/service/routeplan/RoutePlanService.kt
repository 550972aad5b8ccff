// Stand-in for the navigation SDK's route-plan service type (RoutePlanService).
package com.baidu.navisdk.service.routeplan

interface RoutePlanService {
    /** The MD5 of each planned route, by route index. */
    val routeMd5Array: Array<String?>?
}
