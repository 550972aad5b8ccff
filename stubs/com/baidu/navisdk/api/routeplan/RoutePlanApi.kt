// Stand-in for the navigation SDK's route-plan API (RoutePlanApi): plans a route from the user's
// position to the requested node with the engine stand-in and tells its listeners and the
// route-plan interceptors (events 1000 started, 1003 succeeded); cancel drops the route-plan
// listeners of the page that went away.
package com.baidu.navisdk.api.routeplan

import com.baidu.navisdk.adapter.impl.NaviEngine
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode
import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.api.routeplan.data.RoutePlanEvent
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.api.routeplan.interfaces.RouteResultSource
import com.baidu.navisdk.service.routeplan.GuidanceListener
import com.baidu.navisdk.service.routeplan.RouteCallback
import com.baidu.navisdk.service.routeplan.RoutePlanApiListener
import java.util.concurrent.CopyOnWriteArrayList
import com.baidu.navisdk.service.routeplan.RoutePlanListener as PlanListener

class RoutePlanApi {
    private val listeners = CopyOnWriteArrayList<RoutePlanListener>()
    private val apiListeners = CopyOnWriteArrayList<RoutePlanApiListener>()
    private val planListeners = CopyOnWriteArrayList<PlanListener>()
    private val guidanceListeners = CopyOnWriteArrayList<GuidanceListener>()
    private val routeCallbacks = CopyOnWriteArrayList<RouteCallback>()

    /** The route last planned, null when the last plan failed. */
    var currentRoute: RoutePlanRouteData? = null
        private set

    fun addListener(listener: RoutePlanListener?) {
        if (listener != null) listeners.addIfAbsent(listener)
    }

    fun registerListener(listener: RoutePlanListener?) = addListener(listener)

    fun removeListener(listener: RoutePlanListener?) {
        listeners.remove(listener)
    }

    fun cancel() {
        listeners.clear()
    }

    fun addApiListener(l: RoutePlanApiListener) = apiListeners.addIfAbsent(l)

    fun removeApiListener(l: RoutePlanApiListener) = apiListeners.remove(l)

    fun addPlanListener(l: PlanListener) = planListeners.addIfAbsent(l)

    fun removePlanListener(l: PlanListener) = planListeners.remove(l)

    fun addGuidanceListener(l: GuidanceListener) = guidanceListeners.addIfAbsent(l)

    fun removeGuidanceListener(l: GuidanceListener) = guidanceListeners.remove(l)

    fun addRouteCallback(l: RouteCallback) = routeCallbacks.addIfAbsent(l)

    fun removeRouteCallback(l: RouteCallback) = routeCallbacks.remove(l)

    /** Plans from the user's last fix to the route's node; false without a fix, node or engine. */
    fun planRoute(route: RoutePlanRouteData): Boolean {
        for (l in apiListeners) l.onPlanRequested(route)
        RoutePlanManager.getInstance().dispatch(RoutePlanEvent(1000))
        val start = LocationApiHolder.getApi().getLocation()
        val end = route.node
        val engine = NaviEngine.get()
        if (start != null && end != null && engine.isInited) {
            engine.routePlanToNavi(
                listOf(
                    BNRoutePlanNode.Builder().latitude(start.latitude).longitude(start.longitude).name("我的位置").build(),
                    BNRoutePlanNode.Builder().latitude(end.latitude).longitude(end.longitude).name(end.name).build()
                ), route.prefer, route.extras, null
            )
        }
        val planned = start != null && end != null && engine.hasRoute()
        route.planned = planned
        currentRoute = if (planned) route else null
        for (l in planListeners) l.onRoutePlanResult(planned)
        for (l in routeCallbacks) l.onRouteChanged(currentRoute)
        if (planned) {
            RoutePlanManager.getInstance().dispatch(RoutePlanEvent(1003))
            for (l in listeners) l.onRoutePlanned(1)
        }
        return planned
    }

    /** A route result the route result page took (the cars' one or the engine's): it becomes the
     *  current route and the route callbacks hear it. */
    fun onRouteResult(route: RoutePlanRouteData, source: RouteResultSource) {
        currentRoute = route
        for (l in routeCallbacks) l.onRouteChanged(route)
    }

    class Holder {
        private val api = RoutePlanApi()

        fun get() = api

        fun getApi() = api
    }

    companion object {
        val instance = Holder()

        val holder get() = instance
    }
}
