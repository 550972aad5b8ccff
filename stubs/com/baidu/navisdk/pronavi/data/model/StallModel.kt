// Stand-in for the navigation SDK's remaining-parking-space model (StallModel): the car park's
// answer about free spaces at the destination and whether its card shows.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData
import org.json.JSONObject

class StallModel {
    private val stallCardVisible = MutableLiveData(false)
    /** The free spaces the car park reported, null before an answer. */
    val remainStall = MutableLiveData<Int?>()
    var isTesla = false
        private set

    fun getStallCardVisible() = stallCardVisible

    /** The answer {"errno": 0, "data": {"remain": n}} shows the card with the free spaces. */
    fun handleStallResponse(response: String?, isTesla: Boolean) {
        this.isTesla = isTesla
        val remain = try {
            val json = JSONObject(response ?: "")
            if (json.optInt("errno", -1) == 0) json.getJSONObject("data").getInt("remain") else null
        } catch (e: Exception) {
            null
        }
        remainStall.value = remain
        stallCardVisible.value = remain != null
    }

    /** Inside the indoor car park the card gives way to the indoor guidance. */
    fun handleIndoorPark() {
        stallCardVisible.value = false
    }

    fun onRouteChanged() {
        remainStall.value = null
        stallCardVisible.value = false
    }
}
