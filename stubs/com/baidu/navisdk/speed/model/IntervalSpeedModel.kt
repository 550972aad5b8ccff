// Stand-in for the navigation SDK's interval speed-camera model (IntervalSpeedModel): whether the
// section panel shows, its limit and distance, and the speed shown with it.
package com.baidu.navisdk.speed.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.routeguide.intervalSpeed.interfaces.IntervalSpeedListener

class IntervalSpeedModel : IntervalSpeedListener {
    val visible = MutableLiveData<Boolean>()
    val limitSpeed = MutableLiveData<Int>()
    val remainDistance = MutableLiveData<Int>()
    val averageSpeed = MutableLiveData<Int>()
    var speedData: LiveData<Double>? = null
        private set

    override fun onIntervalSpeed(averageSpeed: Int, limitSpeed: Int) {
        this.averageSpeed.postValue(averageSpeed)
        this.limitSpeed.postValue(limitSpeed)
    }

    fun onCameraOutMapShow(limit: Int, distance: Int, speed: LiveData<Double>) {
        speedData = speed
        limitSpeed.postValue(limit)
        remainDistance.postValue(distance)
        visible.postValue(true)
    }

    fun onCameraOutMapUpdate(limit: Int, distance: Int) {
        limitSpeed.postValue(limit)
        remainDistance.postValue(distance)
    }

    fun onCameraOutMapHide() {
        visible.postValue(false)
    }

    fun onDrivingRouteChange() = reset()

    fun reset() {
        speedData = null
        visible.postValue(false)
    }
}
