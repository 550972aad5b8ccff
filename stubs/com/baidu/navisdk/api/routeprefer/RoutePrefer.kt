// Stand-in for the navigation SDK's route preference entry (RoutePrefer): c holds the preference API.
package com.baidu.navisdk.api.routeprefer

object RoutePrefer {
    @JvmField
    val c = RoutePreferApi.holder
}
