// Stand-in for the navigation SDK's indoor-park model (IndoorParkModel): whether the car has
// arrived and is inside an indoor car park.
package com.baidu.navisdk.pronavi.data.model.indoorpark

import androidx.lifecycle.MutableLiveData

class IndoorParkModel {
    class ParkingState(private val arrived: Boolean, private val inIndoorPark: Boolean) {
        fun isArrived() = arrived
        fun isInIndoorPark() = inIndoorPark
        fun isInPark() = inIndoorPark

        fun isActive() = inIndoorPark
    }

    private val parkingStateLiveData = MutableLiveData<ParkingState>()

    fun getParkingStateLiveData() = parkingStateLiveData

    fun getIndoorParkState() = parkingStateLiveData.value ?: ParkingState(false, false)

    fun getState() = getIndoorParkState()

    /** The destination car park's spaces; none are known to the stand-in. */
    val parkingData: Any? = null
}
