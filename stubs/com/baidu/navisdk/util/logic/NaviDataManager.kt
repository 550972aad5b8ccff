// Stand-in for the navigation SDK's navigation data (NaviDataManager): the last position in
// degrees, with its floor inside a building (none outdoors).
package com.baidu.navisdk.util.logic

import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.api.location.interfaces.GpsStatusListener

class NaviDataManager private constructor() {
    class LastLocation(val longitude: Double, val latitude: Double, val floorId: String?)

    fun getLastLocation(): LastLocation? =
        LocationApiHolder.api.getLocation()?.let { LastLocation(it.longitude, it.latitude, null) }

    fun addLocationListener(listener: GpsStatusListener) = LocationApiHolder.api.addLocationListener(listener)

    fun removeLocationListener(listener: GpsStatusListener) = LocationApiHolder.api.removeLocationListener(listener)

    companion object {
        private val instance = NaviDataManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
