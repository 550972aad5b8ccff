// Stand-in for the navigation SDK's route preference API holder (RoutePreferApi): its API is the
// preference store, RoutePreference.
package com.baidu.navisdk.api.routeprefer

class RoutePreferApi private constructor() {
    fun getApi() = RoutePreference.getApi()

    fun c() = getApi()

    companion object {
        @JvmField
        val holder = RoutePreferApi()
    }
}
