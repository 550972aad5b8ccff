// Stand-in for the navigation SDK's location API (LocationApi): the GPS listeners, and the user's
// position from the Baidu Maps location stand-in (a GPS fix when -Dbaidu.location is set).
package com.baidu.navisdk.api.location

import com.baidu.mapframework.location.LocationManager
import com.baidu.navisdk.api.location.interfaces.GpsStatusListener
import com.baidu.navisdk.model.datastruct.GeoPoint2
import java.util.concurrent.CopyOnWriteArrayList

class LocationApi {
    private val listeners = CopyOnWriteArrayList<GpsStatusListener>()

    fun isGpsLocated() = getLocation()?.locType == 1

    /** The current fix in degrees, null without one. */
    fun getLocation(): GeoPoint2? {
        val loc = LocationManager.getInstance().getCurLocation(null)
        if (loc.type != 61) return null
        return GeoPoint2().apply {
            longitude = loc.longitude / 100000
            latitude = loc.latitude / 100000
            locType = 1
        }
    }

    fun getCurLocation(): GeoPoint2? = getLocation()

    fun addLocationListener(listener: GpsStatusListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeLocationListener(listener: GpsStatusListener) {
        listeners.remove(listener)
    }

    /** Nothing locates in the background here, so there is nothing to stop. */
    fun release() {
    }
}
