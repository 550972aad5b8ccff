// Stand-in for the navigation SDK's route-guide page view model (RGViewModel): page-wide states
// the common service publishes (route built, remaining info, route change, Bluetooth prompt,
// yellow tips).
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.yellowtip.data.YellowTip

class RGViewModel {
    /** The Bluetooth prompt: shown or not, and its kind. */
    class BluetoothState(var isShowing: Boolean, var type: Int)

    val routePlanSuccess = MutableLiveData<Boolean>()
    val arg2State = MutableLiveData<Int>()
    val remainInfoUpdate = MutableLiveData<Boolean>()
    val drivingRouteChange = MutableLiveData<Boolean>()
    val bluetoothState = MutableLiveData<BluetoothState>()
    val yellowTipState = MutableLiveData<YellowTip?>()
    val postState = MutableLiveData<Boolean>()
}
