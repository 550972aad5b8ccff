// Stand-in for the navigation SDK's car-logo controller (LogoController): whether the car logo shows.
package com.baidu.navisdk.logo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LogoController {
    private val logoState = MutableLiveData(true)

    fun isVisible() = logoState.value == true

    fun isLogoShown() = isVisible()

    fun getLogoState(): LiveData<Boolean> = logoState
}
