// Stand-in for the navigation SDK's in-car mode view model (pronavi.data.vm.CarModeVM): the car
// screen's layout mode (3: the arc-road layout).
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MutableLiveData

class CarModeVM {
    private val carModeData = MutableLiveData(0)

    fun getCarModeData() = carModeData

    fun getCarMode() = carModeData.value ?: 0
}
