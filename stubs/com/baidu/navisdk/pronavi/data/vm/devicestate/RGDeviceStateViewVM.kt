// Stand-in for the navigation SDK's device-state view model (RGDeviceStateViewVM): the latest
// device state of the guidance page.
package com.baidu.navisdk.pronavi.data.vm.devicestate

import androidx.lifecycle.MutableLiveData

class RGDeviceStateViewVM {
    val deviceState = MutableLiveData<DeviceState>()
}
