// Stand-in for the navigation SDK's AOI manager (AoiManager): the area-of-interest data shown on
// the map. No AOI server is reachable here, so a fetch answers empty data.
package com.baidu.navisdk.api.aoi

import com.baidu.navisdk.api.aoi.interfaces.AoiDataCallback

class AoiManager private constructor() {
    private var aoiData: ByteArray? = null

    fun fetchAoiData(params: String, callback: AoiDataCallback) {
        callback.onSuccess(ByteArray(0))
    }

    fun updateAoiData(data: ByteArray) {
        aoiData = data
    }

    fun clearAoiData() {
        aoiData = null
    }

    companion object {
        private val instance = AoiManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
