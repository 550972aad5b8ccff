// Stand-in for the navigation SDK's route state of the route-guide page (RouteStateViewModel): the
// last route calculation result.
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.data.model.RouteResult

class RouteStateViewModel {
    private val routeResult = MutableLiveData<RouteResult>()

    fun getRouteResult() = routeResult

    companion object {
        /** Whether guidance speaks through the XD voice assistant: only where it is enabled. */
        @JvmStatic
        fun isXdMode() = com.baidu.navisdk.NaviFlags.isXDEnabled()
    }
}
