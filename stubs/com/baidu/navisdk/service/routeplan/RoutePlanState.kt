// Stand-in for the navigation SDK's route-plan state of a page (RoutePlanState): the routes
// requested, and the destination-recommendation (parking) ones.
package com.baidu.navisdk.service.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.LongDistanceHelper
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

    /** The route result page's plan: its status, request and the planner's route id it last saw. */
    private var status: RoutePlanStatus? = null
    private var requestRouteData: RoutePlanRouteData? = null
    private val requestCount = AtomicInteger()
    private var routePlanId = 0

    fun getStatus() = status

    fun setStatus(status: RoutePlanStatus) {
        this.status = status
    }

    fun setRequestRouteData(data: RoutePlanRouteData?) {
        requestRouteData = data
    }

    fun getRequestCount() = requestCount

    fun getRouteData() = route

    fun setCurrentRouteData(data: RoutePlanRouteData?) {
        route = data
    }

    fun setLastRouteData(data: RoutePlanRouteData?) {
        lastRoute = data
    }

    fun getRoutePlanId() = routePlanId

    fun onRouteUpdated() {
        routePlanId = BNRoutePlaner.getInstance().getRoutePlanId()
    }

    /** A long-distance route is one the long-distance helper shows. */
    fun isLongDistance() = LongDistanceHelper.isLongDistance

    /** The route to plan again (the last one), and whether it was planned. */
    fun q() = lastRoute

    fun s() = lastRoute?.planned == true
}
