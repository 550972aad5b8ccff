// Stand-in for the navigation SDK's current-road model (RoadModel): the road the car is on, its
// type, the GPS state and the location quality, posted to the road-name view.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class RoadModel {
    val roadNameLiveData = MutableLiveData<String>()
    var curRoadEnabled = true
    var roadName = ""
        set(value) {
            field = value
            roadNameLiveData.postValue(value)
        }
    var gpsState = 0
    var roadType = 0
    var locationState = -1
        private set
    var locationQuality = -1
        private set

    fun setLocationState(state: Int, quality: Int) {
        locationState = state
        locationQuality = quality
    }
}
