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
    }

    private val mapTypeLiveData = MutableLiveData<MapTypeState>()

    fun getMapTypeLiveData() = mapTypeLiveData

    val stateLive get() = mapTypeLiveData
}
