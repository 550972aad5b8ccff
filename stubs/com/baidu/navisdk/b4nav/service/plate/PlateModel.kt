// Stand-in for the navigation SDK's route result plate model (PlateModel): the state of the plate
// request (-2: not allowed).
package com.baidu.navisdk.b4nav.service.plate

import androidx.lifecycle.MutableLiveData

class PlateModel {
    val requestState = MutableLiveData<Int>()

    fun setRequestState(state: Int) {
        requestState.postValue(state)
    }
}
