// Stand-in for the navigation SDK's route-plan state of a page (RoutePlanState): the routes
// requested, and the destination-recommendation (parking) ones.
package com.baidu.navisdk.service.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import java.util.concurrent.atomic.AtomicInteger

class RoutePlanState {
    var route: RoutePlanRouteData? = null
    var lastRoute: RoutePlanRouteData? = null
    var lastDestRoute: RoutePlanRouteData? = null
    var destRecCalcRoute: RoutePlanRouteData? = null
    var destParkRoute: RoutePlanRouteData? = null
    var destParkPoiType = -1
    var isDestRecCalc = false
    val searchCounter = AtomicInteger()
}
