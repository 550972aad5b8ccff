// Stand-in for the navigation SDK's guidance listener of the route-plan service
// (GuidanceListener): told when guidance starts on a planned route.
package com.baidu.navisdk.service.routeplan

interface GuidanceListener {
    fun onGuidanceStart() {}
}
