// Stand-in for the navigation SDK's restriction listener of the route result (ResultLimitListener):
// counts the route results it was told of.
package com.baidu.navisdk.b4nav.service.limit

import com.baidu.navisdk.api.routeplan.RoutePlanListener

class ResultLimitListener : RoutePlanListener {
    var routeCount = 0
        private set

    override fun onRoutePlanned(routeCount: Int) {
        this.routeCount = routeCount
    }
}
