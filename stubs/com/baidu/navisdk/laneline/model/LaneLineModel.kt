// Stand-in for the navigation SDK's lane-line model (LaneLineModel): what the lane view shows.
package com.baidu.navisdk.laneline.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.common.data.laneline.LaneLineData

class LaneLineModel {
    private val laneLineData = MutableLiveData<LaneLineData>()
    private val visible = MutableLiveData<Boolean>()
    private val simulateVisible = MutableLiveData<Boolean>()

    fun getLaneLineData() = laneLineData

    fun getVisible() = visible

    fun setVisible(visible: Boolean) {
        this.visible.postValue(visible)
    }

    fun setSimulateVisible(visible: Boolean) {
        simulateVisible.postValue(visible)
    }
}
