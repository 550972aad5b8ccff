// Stand-in for the navigation SDK's location model of the route-guide page (LocationModel): GPS
// availability and whether satellites were lost for long.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class LocationModel {
    val gpsAvailable = MutableLiveData<Boolean>()
    var satelliteLost = false
        private set

    val isGpsFix: Boolean
        get() = gpsAvailable.value == true

    fun setGpsAvailable(available: Boolean) {
        gpsAvailable.value = available
        if (available) satelliteLost = false
    }

    fun setSatelliteLost(lost: Boolean) { satelliteLost = lost }
}
