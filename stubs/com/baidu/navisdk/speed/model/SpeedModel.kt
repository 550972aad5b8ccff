// Stand-in for the navigation SDK's speed model (SpeedModel): the current speed, km/h.
package com.baidu.navisdk.speed.model

import androidx.lifecycle.MutableLiveData

class SpeedModel {
    val speedData = MutableLiveData<Double>()

    var speed: Double = 0.0
        set(value) {
            field = value
            speedData.postValue(value)
        }

    fun reset() {
        speed = 0.0
    }
}
