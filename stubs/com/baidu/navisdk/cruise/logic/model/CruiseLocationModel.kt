// Stand-in for the navigation SDK's cruise location (CruiseLocationModel): the latest position while cruising.
package com.baidu.navisdk.cruise.logic.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.cruise.logic.model.data.CruiseLocationData

class CruiseLocationModel {
    val location = MutableLiveData<CruiseLocationData>()

    fun updateLocation(data: CruiseLocationData) {
        location.postValue(data)
    }
}
