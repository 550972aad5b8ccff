// Stand-in for the navigation SDK's route-plan manager (RoutePlanManager): the route-plan
// interceptors, run by priority on each event, and the route last requested (O()).
package com.baidu.navisdk.api.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanEvent
import com.baidu.navisdk.api.routeplan.interceptor.RoutePlanInterceptor
import java.util.concurrent.CopyOnWriteArrayList

class RoutePlanManager private constructor() {
    private val interceptors = CopyOnWriteArrayList<RoutePlanInterceptor>()

    fun O() = RoutePlanApi.instance.get().currentRoute

    fun addInterceptor(interceptor: RoutePlanInterceptor) {
        interceptors.addIfAbsent(interceptor)
    }

    fun removeInterceptor(interceptor: RoutePlanInterceptor) {
        interceptors.remove(interceptor)
    }

    fun dispatch(event: RoutePlanEvent) =
        RoutePlanInterceptor.Chain(interceptors.sortedByDescending { it.getPriority() }).proceed(event)

    companion object {
        private val instance = RoutePlanManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
