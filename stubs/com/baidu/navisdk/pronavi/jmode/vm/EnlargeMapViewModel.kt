// Stand-in for the navigation SDK's enlarged-junction map view model of the J mode page
// (EnlargeMapViewModel): the junction map's data while shown, null while hidden.
package com.baidu.navisdk.pronavi.jmode.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

class EnlargeMapViewModel {
    val enlargeMap = MutableLiveData<Bundle?>()
    var isFirstShow = false
        private set

    fun updateEnlargeMap(data: Bundle?, isShow: Boolean) {
        isFirstShow = isShow
        enlargeMap.value = data
    }

    fun hideEnlargeMap() {
        enlargeMap.value = null
    }
}
