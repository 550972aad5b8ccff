/*
 * Gets one location fix from the platform LocationManager, and converts GPS (WGS84) points to BD09
 * in two steps, first to GCJ02 and then to BD09. The conversion is applied to any point, with no
 * range check.
 */
package com.beltatix.baidumap.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.Utils;

/**
 * 系统定位与 GPS(WGS84) 到百度(BD09) 坐标转换
 */
public class LocationUtil {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 单次定位；looper 为 null 时回调在当前线程
     */
    @SuppressLint("MissingPermission")
    public static void getLocationOnce(Looper looper, LocationListener listener) {
        LocationManager manager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // GPS is used whenever it is enabled; otherwise the network provider is used, whether or
        // not it is enabled.
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Fires the listener once. The caller must already hold a location permission, because the
        // lint warning is suppressed here and no permission is checked.
        manager.requestSingleUpdate(provider, listener, looper);
    }

    public static LatLng convertGPSToBaidu(LatLng gps) {
        // WGS84 -> GCJ02
        double dLat = transformLat(gps.longitude - 105.0, gps.latitude - 35.0);
        // Like dLat, dLng is computed from the point's distance from longitude 105 and latitude
        // 35.
        double dLng = transformLng(gps.longitude - 105.0, gps.latitude - 35.0);
        // The lines below scale both raw offsets by factors built from A, EE and this latitude,
        // then add them to the GPS point.
        double radLat = gps.latitude / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        double lat = gps.latitude + dLat;
        double lng = gps.longitude + dLng;
        // GCJ02 -> BD09
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        // With z above, this step grows the radius and angle slightly and then shifts by 0.006 and
        // 0.0065; MapAppLauncher.gaode undoes this step.
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    private static double transformLat(double x, double y) {
        // This sum of polynomial and sine terms feeds dLat, and transformLng is the matching sum
        // for dLng.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
