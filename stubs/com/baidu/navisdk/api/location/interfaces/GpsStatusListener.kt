// Stand-in for the navigation SDK's GPS listener (GpsStatusListener): GPS state and fixes.
package com.baidu.navisdk.api.location.interfaces

import com.baidu.navisdk.model.datastruct.GeoPoint2
import com.baidu.navisdk.model.datastruct.GpsStatus

interface GpsStatusListener {
    fun onGpsStatusChange(enabled: Boolean, available: Boolean)

    fun onGpsStatusChanged(status: Int, gpsStatus: GpsStatus?) {}

    fun onLocationChange(loc: GeoPoint2)
}
