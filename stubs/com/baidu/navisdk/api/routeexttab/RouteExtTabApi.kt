// Stand-in for the navigation SDK's route extension tab API (RouteExtTabApi): keeps the parameters
// the route result page last refreshed its extension tabs with.
package com.baidu.navisdk.api.routeexttab

import android.os.Bundle

class RouteExtTabApi {
    var tabParams: Bundle? = null
        private set

    fun refreshTabs(params: Bundle?) {
        tabParams = params
    }

    class Holder {
        private val api = RouteExtTabApi()

        fun getApi() = api
    }

    companion object {
        val holder = Holder()
    }
}
