// Stand-in for the navigation SDK's multi-route button model (MultiRouteModel): the overview /
// other-route button's state, text and sub state.
package com.baidu.navisdk.pronavi.data.model.multiroute

import androidx.lifecycle.MutableLiveData

class MultiRouteModel {
    val state = MutableLiveData<Int>()
    val active = MutableLiveData<Boolean>()
    val buttonText = MutableLiveData<String?>()
    val subState = MutableLiveData<Int>()

    fun setState(v: Int) = state.postValue(v)
    fun setActive(v: Boolean) = active.postValue(v)
    fun setButtonText(v: String?) = buttonText.postValue(v)
    fun setSubState(v: Int) = subState.postValue(v)
}
