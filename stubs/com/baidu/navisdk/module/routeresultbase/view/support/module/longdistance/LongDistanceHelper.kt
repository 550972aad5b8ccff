// Stand-in for the navigation SDK's long-distance route helper (LongDistanceHelper): whether the
// route result page shows a long-distance route.
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance

object LongDistanceHelper {
    var isLongDistance = false
        private set

    @JvmStatic
    fun a(longDistance: Boolean) {
        isLongDistance = longDistance
    }
}
