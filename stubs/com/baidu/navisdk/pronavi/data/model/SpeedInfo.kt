// Stand-in for the navigation SDK's current-speed model (pronavi.data.model.SpeedInfo): the car's
// speed in km/h and whether the tunnel dead-reckoning (VDR) mode gives it.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class SpeedInfo {
    val speedData = MutableLiveData<Double>()

    /** The speed in whole km/h; 0 before the first fix. */
    fun getSpeed(): Int = speedData.value?.toInt() ?: 0

    var tunnelMode = false
        private set

    fun updateSpeed(value: Double) = speedData.postValue(value)

    fun updateSpeed(value: Float) = speedData.postValue(value.toDouble())

    fun setTunnelMode(enable: Boolean) { tunnelMode = enable }

    fun clear() {
        speedData.postValue(null)
        tunnelMode = false
    }
}
