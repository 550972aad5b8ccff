// Stand-in for the navigation SDK's city helper (CityHelper): the city the car is in; the host
// tells none here.
package com.baidu.navisdk.util.common

import com.baidu.navisdk.framework.FrameworkUtils

object CityHelper {
    @JvmStatic
    fun getCurrentCityId(): Int = FrameworkUtils.getCityId()
}
