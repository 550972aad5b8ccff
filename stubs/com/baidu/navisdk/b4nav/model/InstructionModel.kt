// Stand-in for the navigation SDK's route result voice-instruction model (InstructionModel): the
// route chosen and the voice answer shown on the route result page.
package com.baidu.navisdk.b4nav.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.model.asr.BNAsrResult

class InstructionModel {
    val navigationStarted = MutableLiveData<Boolean>()
    val routeIndex = MutableLiveData<Int>()
    val shownResult = MutableLiveData<BNAsrResult?>()

    fun onNavigationSuccess() {
        navigationStarted.postValue(true)
    }

    fun updateRouteIndex(index: Int) {
        routeIndex.postValue(index)
    }

    fun showRtt(result: BNAsrResult?) {
        shownResult.postValue(result)
    }

    fun showExpress(result: BNAsrResult?) {
        shownResult.postValue(result)
    }

    fun showBackNaviInfos(result: BNAsrResult?) {
        shownResult.postValue(result)
    }
}
