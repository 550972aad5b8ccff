// Stand-in for the navigation SDK's speed view models and their states (CommonSpeedViewModel,
// CommonSpeedState, IntervalSpeedViewModel, IntervalSpeedState, GreenLightViewModel,
// GreenLightState): what the speed views show, as the engine posts it (km/h, seconds).
package com.baidu.navisdk.speed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.speed.data.GreenLightSpeedData

class CommonSpeedState(
    private val currentSpeed: Int,
    private val speedLimit: Int,
    private val speedStatus: Int,
    private val limitType: Int,
    private val greenWaveSpeed: Int
) {
    fun getCurrentSpeed() = currentSpeed
    fun getSpeedLimit() = speedLimit
    fun getSpeedStatus() = speedStatus
    fun getLimitType() = limitType
    fun getGreenWaveSpeed() = greenWaveSpeed
}

class CommonSpeedViewModel {
    private var iCar = false
    private val speedState = MutableLiveData<CommonSpeedState>()
    private val speedVisible = MutableLiveData<Boolean>()

    fun setICar(iCar: Boolean) {
        this.iCar = iCar
    }

    fun getSpeedState() = speedState
    fun getSpeedVisible() = speedVisible
}

class IntervalSpeedState(val averageSpeed: Int, val limitSpeed: Int, val remainDistance: Int)

class IntervalSpeedViewModel {
    private val state = MutableLiveData<IntervalSpeedState>()
    private val visible = MutableLiveData<Boolean>()

    fun getIntervalSpeedState() = state
    fun getIntervalVisible() = visible
}

class GreenLightState(private val speed: Int, private val time: Int, private val visible: Boolean) {
    fun getSpeed() = speed
    fun getTime() = time
    fun isVisible() = visible
}

class GreenLightViewModel {
    private val state = MutableLiveData<GreenLightState>()
    private val speed = MutableLiveData<GreenLightSpeedData>()

    fun getGreenLightState() = state
    fun getGreenLightSpeed() = speed
}
