// Stand-in for the navigation SDK's guidance parameters (RouteGuideParams): the guidance mode,
// 1 real GPS guidance, 2 simulated guidance; the stand-in engine guides along its route (1).
package com.baidu.navisdk.comapi.routeguide

object RouteGuideParams {
    @JvmStatic
    fun getRouteGuideMode() = 1
}
