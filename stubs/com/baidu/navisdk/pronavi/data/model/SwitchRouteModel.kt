// Stand-in for the navigation SDK's route-switch model (SwitchRouteModel): the route info and the
// engine's route message for the route-switch panel.
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.MutableLiveData

class SwitchRouteModel {
    private val routeInfo = MutableLiveData<Bundle>()
    private val routeMessage = MutableLiveData<Message>()

    fun routeInfoState() = routeInfo

    fun routeMessageState() = routeMessage
}
