// Stand-in for the navigation SDK's route statistics (RouteStatistics): no statistics are
// collected or uploaded here; the reset flag is kept until reported.
package com.baidu.navisdk.util.statistic

class RouteStatistics private constructor() {
    var routeReset = false

    fun setLoadStartTime(time: Long) {
    }

    fun reportRouteReset() {
        routeReset = false
    }

    companion object {
        private val instance = RouteStatistics()

        @JvmStatic
        fun getInstance() = instance
    }
}
