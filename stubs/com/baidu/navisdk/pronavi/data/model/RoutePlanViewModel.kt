// Stand-in for the navigation SDK's route-plan state of the route-guide page (RoutePlanViewModel):
// the last route-plan event, whether a route is ready and whether another route is being checked.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class RoutePlanViewModel {
    /** The last route-plan event and its code. */
    private val routePlanEvent = MutableLiveData<RoutePlanEvent>()
    private var routeReady = false
    private var checkingOtherRoute = false

    fun getRoutePlanEvent() = routePlanEvent
    fun onRoutePlanEvent(event: Int, code: Int) = routePlanEvent.postValue(RoutePlanEvent(event, code))
    fun isRouteReady() = routeReady
    fun setRouteReady(ready: Boolean) { routeReady = ready }
    fun isCheckingOtherRoute() = checkingOtherRoute
    fun setCheckingOtherRoute(checking: Boolean) { checkingOtherRoute = checking }
}
