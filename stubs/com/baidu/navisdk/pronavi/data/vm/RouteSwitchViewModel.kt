// Stand-in for the navigation SDK's route switch view model (RouteSwitchViewModel): the last route
// switch the route planner reported (its update with type 1, event 514, carrying the switch data).
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.comapi.base.NotifyTarget
import com.baidu.navisdk.pronavi.data.SwitchRouteData

class RouteSwitchViewModel {
    private val switchRouteData = MutableLiveData<SwitchRouteData?>()

    fun getSwitchRouteData() = switchRouteData

    fun update(target: NotifyTarget?, type: Int, event: Int, arg: Any?) {
        if (arg is SwitchRouteData) switchRouteData.value = arg
    }
}
