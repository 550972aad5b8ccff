// Stand-in for the navigation SDK's exit-cruise state (ExitCruiseModel): set when the engine ends cruise.
package com.baidu.navisdk.cruise.logic.model

import androidx.lifecycle.MutableLiveData

class ExitCruiseModel {
    private val exitCruise = MutableLiveData<Boolean>()

    fun getExitCruise() = exitCruise

    val exitLiveData get() = exitCruise
}
