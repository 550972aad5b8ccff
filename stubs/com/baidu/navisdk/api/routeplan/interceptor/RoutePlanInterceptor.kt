// Stand-in for the navigation SDK's route-plan interceptor (RoutePlanInterceptor): sees each
// route-plan event before the next interceptor, by priority.
package com.baidu.navisdk.api.routeplan.interceptor

import com.baidu.navisdk.api.routeplan.data.RoutePlanEvent

abstract class RoutePlanInterceptor {
    /** The interceptors after this one. */
    class Chain(private val rest: List<RoutePlanInterceptor>) {
        fun proceed(event: RoutePlanEvent): Boolean =
            rest.isEmpty() || rest[0].intercept(event, Chain(rest.drop(1)))
    }

    abstract fun intercept(response: RoutePlanEvent, chain: Chain): Boolean

    open fun getPriority() = 0
}
