// Stand-in for the navigation SDK's along-route recommendation model (AlongRecommendModel): the
// recommendation shown and the car's distance driven, posted to the recommendation view.
package com.baidu.navisdk.pronavi.data.model.recommend.along

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.recommendservice.alongrecommend.data.AlongRecommendData

class AlongRecommendModel {
    val data = MutableLiveData<AlongRecommendData?>()
    val addDist = MutableLiveData<Int>()
    var talosResult: String? = null
        private set

    fun onRecommendData(result: AlongRecommendData, talos: String, addDist: Int) {
        talosResult = talos
        this.addDist.postValue(addDist)
        data.postValue(result)
    }

    fun isShowing() = data.value != null

    /** The recommendation's data for its Talos page. */
    fun getServiceOriginData() = talosResult

    fun getPoiByUid(uid: String) = data.value?.poiList()?.firstOrNull { it.poiId() == uid }

    fun alongRecommendData() = data

    /** The car's distance driven as it moves. */
    fun locateUpdate() = addDist

    fun onDistanceUpdate(addDist: Int) = this.addDist.postValue(addDist)

    fun clear() {
        talosResult = null
        data.postValue(null)
    }
}
