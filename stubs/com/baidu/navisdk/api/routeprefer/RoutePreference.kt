// Stand-in for the navigation SDK's route preference API (RoutePreference): the preference saved
// per vehicle type in the app's preferences (0: recommended).
package com.baidu.navisdk.api.routeprefer

import com.baidu.navisdk.framework.AppContextHolder

class RoutePreference private constructor() {
    fun getPrefer(vehicleType: Int) = AppContextHolder.getInstance().getApplicationContext()
        .getSharedPreferences("navi_sdk", 0).getInt("route_prefer_$vehicleType", 0)

    fun setPrefer(vehicleType: Int, prefer: Int) = AppContextHolder.getInstance().getApplicationContext()
        .getSharedPreferences("navi_sdk", 0).edit().putInt("route_prefer_$vehicleType", prefer).apply()

    /** getPrefer by the names the route result page's route-plan service calls. */
    fun A(vehicleType: Int) = getPrefer(vehicleType)

    fun x(vehicleType: Int) = getPrefer(vehicleType)

    companion object {
        private val api = RoutePreference()

        fun getApi() = api
    }
}
