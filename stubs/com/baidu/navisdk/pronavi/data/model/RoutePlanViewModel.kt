// Stand-in for the navigation SDK's route-plan state of the route-guide page (RoutePlanViewModel):
// the last route-plan event, whether a route is ready and whether another route is being checked.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class RoutePlanViewModel {
    /** The last route-plan event and its code. */
    val routePlanEvent = MutableLiveData<Pair<Int, Int>>()
    private var routeReady = false
    private var checkingOtherRoute = false

    fun onRoutePlanEvent(event: Int, code: Int) = routePlanEvent.postValue(Pair(event, code))
    fun isRouteReady() = routeReady
    fun setRouteReady(ready: Boolean) { routeReady = ready }
    fun isCheckingOtherRoute() = checkingOtherRoute
    fun setCheckingOtherRoute(checking: Boolean) { checkingOtherRoute = checking }
}
