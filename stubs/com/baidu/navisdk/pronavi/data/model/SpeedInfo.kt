// Stand-in for the navigation SDK's current-speed model (pronavi.data.model.SpeedInfo): the car's
// speed in km/h and whether the tunnel dead-reckoning (VDR) mode gives it.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData

class SpeedInfo {
    val speed = MutableLiveData<Double>()
    var tunnelMode = false
        private set

    fun updateSpeed(value: Double) = speed.postValue(value)

    fun updateSpeed(value: Float) = speed.postValue(value.toDouble())

    fun setTunnelMode(enable: Boolean) { tunnelMode = enable }

    fun clear() {
        speed.postValue(null)
        tunnelMode = false
    }
}
