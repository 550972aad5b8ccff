// Stand-in for the navigation SDK's location cache (LocationCacheHolder): the last fix is the
// location API's current one.
package com.baidu.navisdk.model

import com.baidu.navisdk.api.location.LocationApiHolder

class LocationCacheHolder private constructor() {
    fun getLastLocation() = LocationApiHolder.getApi().getLocation()

    companion object {
        private val instance = LocationCacheHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
