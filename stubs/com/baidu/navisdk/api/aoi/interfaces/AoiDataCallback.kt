// Stand-in for the navigation SDK's AOI data callback (AoiDataCallback): the area-of-interest data
// of a route's start and end.
package com.baidu.navisdk.api.aoi.interfaces

interface AoiDataCallback {
    fun onSuccess(aoiData: ByteArray)

    fun onError()
}
