// Stand-in for the navigation SDK's restriction info of a route (RouteLimitInfo): the restriction
// areas the route hits or avoids, and the first car rule it hits.
package com.baidu.navisdk.api.limit.data

class RouteLimitInfo {
    class LimitKey {
        var hitList: List<String>? = null
        var avoidList: List<String>? = null
    }

    class CarRules {
        val mLimitation = ArrayList<Any?>()
    }

    var limitKey: LimitKey? = null
    var firstCarRules: CarRules? = null
}
