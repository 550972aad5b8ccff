// Stand-in for the navigation SDK's multi-map state model (MapTypeModel): the current map type.
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum

class MapTypeModel {
    class MapTypeState(private val mapType: MapTypeEnum, val lastState: MapTypeEnum? = null) {
        fun getMapType() = mapType
        val currentState get() = mapType
        // One map shows the same type on both sides of the screen.
        fun getLeftType() = mapType
        fun getRightType() = mapType
        fun targetType() = mapType
        fun lastType() = lastState ?: MapTypeEnum.INVALID
        // A switch that adds or takes away the second map waits for its container.
        fun needDelay() = (mapType == MapTypeEnum.SPLIT) != (lastState == MapTypeEnum.SPLIT)
    }

    private val mapTypeLiveData = MutableLiveData<MapTypeState>()
    private var closedByUser = false

    /** Whether the last switch came from the second map's close button. */
    fun isClosedByUser() = closedByUser

    fun setClosedByUser(closed: Boolean) {
        closedByUser = closed
    }

    fun getMapTypeLiveData() = mapTypeLiveData

    val stateLive get() = mapTypeLiveData

    fun getStateLiveData() = mapTypeLiveData

    fun isSplitScreenMode() = mapTypeLiveData.value?.getMapType() == MapTypeEnum.SPLIT
}
