/*
 * Turns high-precision location updates into predicted GPS points for the route-guidance engine
 * while the service is alive. onCreate registers the listener with NaviDataManager, and onDestroy
 * removes it. Each update goes to triggerHdLocChange, which acts only on updates that carry an HD
 * result; it fetches the last GPS fix and passes both to predictGpsLocation. That method moves the
 * last fix forward by its speed and heading over the time since ServiceDynaUtils' last GPS time,
 * using offsetLatLon for the spherical offset, and then stamps it with the HD fix's time and type.
 * notifyEngine hands the point to BNRouteGuider.
 */
package com.baidu.navisdk.submodule.routeexplain.location

import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.api.location.interfaces.LocationChangeListener
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.model.datastruct.GeoPoint2
import com.baidu.navisdk.model.datastruct.GpsStatusInfo
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.logic.NaviDataManager
import com.baidu.navisdk.util.logic.ServiceDynaUtils

class RGHDLocationService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun getServiceName(): String {
        return "RGHDLocationService"
    }

    /**
     * A single listener instance is kept in a field, so onDestroy removes exactly the object
     * onCreate added. Only location changes are acted on; the GPS status callbacks add nothing of
     * their own.
     */
    private val locationListener: LocationChangeListener = object : LocationChangeListener {
        override fun onGpsStatusChange(enabled: Boolean, available: Boolean) {
        }

        override fun onGpsStatusChanged(statusCode: Int, status: GpsStatusInfo?) {
            super.onGpsStatusChanged(statusCode, status);
        }

        override fun onLocationChange(locData: GeoPoint2) {
            triggerHdLocChange(locData)
        }
    }

    /**
     * 通过添加GPS位置监听，接收高精度定位数据并通知到Engine
     */
    private fun addLocationListener() {
        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "addHDLocationListener");
        }
        NaviDataManager.getInstance().addLocationListener(locationListener)
    }

    private fun removeLocationListener() {
        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "removeHDLocationListener");
        }
        NaviDataManager.getInstance().removeLocationListener(locationListener)
    }

    private fun triggerHdLocChange(locData: GeoPoint2) {
        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine longitude:" + locData.longitude
                    + ", latitude:" + locData.latitude + ", locType:" + locData.locType
                    + ", satellitesNum:" + locData.satellitesNum + ", json=" + locData.getJsonData());
        }
        val jsonData = locData.getJsonData()
        // Only updates whose JSON text contains the "hd_loc_result" marker lead to an engine
        // update. Any other update, or one with null JSON, is dropped.
        if (jsonData != null && (jsonData.contains("hd_loc_result"))) {
            if (NavLogger.GPS.isEnabled()) {
                NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine has HD loc get predict gps");
            }
            // The HD update only triggers the push. The position sent is derived from the last GPS
            // fix, not from locData's coordinates, so without a last fix nothing is sent.
            val lastGps = LocationApiHolder.getInstance().getLocationManager().getLastGps(1, 1000)
            if (lastGps == null) {
                if (NavLogger.GPS.isEnabled()) {
                    NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine last GPS is null, return");
                }
                return;
            }
            if (NavLogger.GPS.isEnabled()) {
                NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine last GPS longitude:" + lastGps.longitude
                        + ", latitude:" + lastGps.latitude + ", locType:" + lastGps.locType
                        + ", satellitesNum:" + lastGps.satellitesNum + ",speed=" + lastGps.speed
                        + ",direction=" + lastGps.direction);
            }
            val predictGps: GeoPoint2 = predictGpsLocation(locData, lastGps);
            notifyEngine(predictGps)
        }
    }

    /**
     * 预测高精度定位
     */
    private fun predictGpsLocation(locData: GeoPoint2, lastGps: GeoPoint2): GeoPoint2 {
        // Fields not overwritten below, such as speed, direction, accuracy and satellite count,
        // keep whatever clone() gives from lastGps.
        val predictGps = lastGps.clone()

        val speed = lastGps.speed
        val direction: Double = lastGps.direction.toDouble()
        // -1.0 marks that no offset was computed. The position is replaced only when offsetLatLon
        // set both; otherwise the clone keeps the last fix's coordinates.
        var lat = -1.0
        var lon = -1.0
        // Prediction needs a speed above 0.1 and a strictly positive direction. Any other fix is
        // sent at its last position.
        if (speed > 0.1f && direction > 0) {
            // 按速度和距上次定位经过的时间推算移动距离
            val timeInterval = System.currentTimeMillis() - ServiceDynaUtils.getInstance().getLastGpsTime()
            // timeInterval is in milliseconds, and 0.001 turns it into seconds: speed 12 and 2500
            // ms give 30. offsetLatLon treats this value in the same unit as R.
            val distance: Double = speed * timeInterval * 0.001
            // Moves of 1 or less leave the last fix's coordinates unchanged.
            if (distance > 1) {
                val latLon = offsetLatLon(lastGps.latitude, lastGps.longitude, distance, direction)
                lat = latLon[0];
                lon = latLon[1];
            }
        }

        if (lat != -1.0 && lon != -1.0) {
            predictGps.latitude = lat;
            predictGps.longitude = lon;
            if (NavLogger.GPS.isEnabled()) {
                NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine predict GPS longitude:" + predictGps.longitude
                        + ", latitude:" + predictGps.latitude);
            }
        }

        // Time and location type come from the HD update, so the predicted point is reported as
        // that fix. gpsType is set to 6 for every predicted point.
        predictGps.locTime = locData.locTime
        predictGps.locType = locData.locType
        predictGps.gpsType = 6
        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine predict GPS result-> longitude:" + predictGps.longitude
                    + ", latitude:" + predictGps.latitude + ", locType:" + predictGps.locType
                    + ",gpsType=" + predictGps.gpsType + ", satellitesNum:" + predictGps.satellitesNum
                    + ",speed=" + predictGps.speed + ",direction=" + predictGps.direction
                    + ",json=" + predictGps.getJsonData());
        }
        return predictGps;
    }

    /**
     * 根据距离和方位角计算目标经纬度
     */
    private fun offsetLatLon(lat: Double, lon: Double, distance: Double, direction: Double): DoubleArray {
        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine predict GPS getLatLon distance:"
                    + distance + ", direction:" + direction);
        }
        // R is the WGS84 equatorial radius in metres, so distance is taken in metres.
        val R = 6378137.0

        val latRad = Math.toRadians(lat)
        val lonRad = Math.toRadians(lon)
        val directionRad = Math.toRadians(direction)

        // Spherical destination-point formula, using a bearing in degrees clockwise from north and
        // the angular distance distance/R. Example: from 0,0 with bearing 90 and distance
        // 111319.5, distance/R is about 0.01745 rad. latNew stays 0 and lonNew becomes 0.01745
        // rad, which is about 1 degree east.
        val latNew = Math.asin(Math.sin(latRad) * Math.cos(distance / R)
                + Math.cos(latRad) * Math.sin(distance / R) * Math.cos(directionRad))
        val lonNew = lonRad + Math.atan2(
            Math.sin(directionRad) * Math.sin(distance / R) * Math.cos(latRad),
            Math.cos(distance / R) - Math.sin(latRad) * Math.sin(latNew)
        )

        var result = DoubleArray(2)
        result[0] = Math.toDegrees(latNew);
        result[1] = Math.toDegrees(lonNew);

        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "triggerHdLocChangeForEngine predict GPS getLatLon lat:"
                    + result[0] + ", lon:" + result[1]);
        }
        return result;
    }

    /**
     * 通知算路引擎
     */
    private fun notifyEngine(locData: GeoPoint2) {
        // Coordinates are sent as integers in 1e-5 degree units, truncated toward zero, so
        // longitude 116.404567 becomes 11640456. The other values come straight from the predicted
        // point, with a fixed 2 as the tenth argument.
        BNRouteGuider.getInstance().triggerGPSDataChange((locData.longitude * 1e5).toInt(),
            (locData.latitude * 1e5).toInt(),
            locData.speed,
            locData.direction,
            locData.accuracy,
            locData.altitude.toFloat(),
            locData.satellitesNum,
            locData.locType,
            locData.locSource,
            2,
            locData.gpsType,
            locData.getJsonData());
    }

    override fun onCreate() {
        super.onCreate()
        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "onCreate");
        }
        // From here until onDestroy, every location update runs through triggerHdLocChange.
        addLocationListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (NavLogger.GPS.isEnabled()) {
            NavLogger.GPS.e(tag, "onDestroy");
        }
        removeLocationListener();
    }
}
