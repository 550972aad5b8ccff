// Stand-in for the navigation SDK's route-plan listener (v2 RoutePlanListener): told the state of
// each route plan by BNRoutePlaner.
package com.baidu.navisdk.comapi.routeplan.v2

import android.os.Bundle

interface RoutePlanListener {
    fun getName(): String

    fun mustOnMainThread(): Boolean = true

    fun isPersist(): Boolean = false

    fun onRoutePlan(state: Int, type: Int, result: RoutePlanResult?, bundle: Bundle?)
}
