// Stand-in for the navigation SDK's location API (LocationApi): the GPS listeners, and the user's
// position from the Baidu Maps location stand-in (a GPS fix when -Dbaidu.location is set).
package com.baidu.navisdk.api.location

import com.baidu.location.BDLocation
import com.baidu.mapframework.location.LocationManager
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.location.interfaces.GpsStatusListener
import com.baidu.navisdk.comapi.geolocate.GeoLocateParam
import com.baidu.navisdk.model.datastruct.GeoPoint2
import java.util.concurrent.CopyOnWriteArrayList

class LocationApi {
    private val listeners = CopyOnWriteArrayList<GpsStatusListener>()

    fun isGpsLocated() = getLocation()?.locType == 1

    /** The current fix in degrees, null without one. */
    fun getLocation(): GeoPoint2? {
        val loc = LocationManager.getInstance().getCurLocation(null)
        if (loc.type != BDLocation.TypeGpsLocation) return null
        return GeoPoint2().apply {
            longitude = loc.longitude / 100000
            latitude = loc.latitude / 100000
            locType = 1
        }
    }

    fun getCurLocation(): GeoPoint2? = getLocation()

    /** When the last fix was read (ms), 0 before any. */
    var lastFixTime = 0L
        private set

    /** The GPS fixes: the last one of a kind, if not older than maxAgeMs. */
    inner class FixManager {
        fun getLastGps(type: Int, maxAgeMs: Long): GeoPoint2? {
            val fix = getLocation() ?: return null
            val now = System.currentTimeMillis()
            if (lastFixTime != 0L && now - lastFixTime > maxAgeMs) return null
            lastFixTime = now
            return fix.apply { locTime = now }
        }
    }

    private val fixManager = FixManager()

    fun getLocationManager() = fixManager

    /** The user's last known position, null without a fix. */
    fun getLastLocation(): GeoPoint2? = getLocation()

    /** The last fix, with its point in degrees x 100000. */
    class LastLocation(val geoPoint: GeoPoint)

    val lastLocation: LastLocation?
        get() = getLocation()?.let {
            LastLocation(GeoPoint((it.longitude * 100000).toInt(), (it.latitude * 100000).toInt()))
        }

    fun addLocationListener(listener: GpsStatusListener) {
        listeners.addIfAbsent(listener)
    }

    fun registerLocationListener(listener: GpsStatusListener) = addLocationListener(listener)

    fun unregisterLocationListener(listener: GpsStatusListener) = removeLocationListener(listener)

    fun removeLocationListener(listener: GpsStatusListener) {
        listeners.remove(listener)
    }

    /** Checks that the device's GPS is switched on while guidance listens. */
    class GpsChecker {
        var isStarted = false
            private set

        fun start() {
            isStarted = true
        }
    }

    private val gpsChecker = GpsChecker()
    private var request: GeoLocateParam? = null

    /** Whether GPS listening runs (for the last request added). */
    var isRunning = false
        private set

    fun getGpsChecker() = gpsChecker

    fun addListener(param: GeoLocateParam?) {
        if (param != null) request = param
        isRunning = true
    }

    fun removeListener(param: GeoLocateParam?) {
        if (param == null || param == request) request = null
    }

    fun stop() {
        isRunning = false
    }

    /** Nothing locates in the background here, so there is nothing to stop. */
    fun release() {
    }
}
