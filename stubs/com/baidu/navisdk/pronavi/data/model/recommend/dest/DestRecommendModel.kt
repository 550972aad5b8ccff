// Stand-in for the navigation SDK's destination recommendation model (DestRecommendModel): the
// recommendation shown, and whether it is for a changed destination.
package com.baidu.navisdk.pronavi.data.model.recommend.dest

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.recommendservice.alonghotel.data.DestRecommendResult

class DestRecommendModel {
    val data = MutableLiveData<DestRecommendResult?>()
    var destChanged = false
        private set

    fun onRecommendData(result: DestRecommendResult, destChanged: Boolean) {
        this.destChanged = destChanged
        data.postValue(result)
    }

    fun isShowing() = data.value != null

    fun clear() = data.postValue(null)
}
