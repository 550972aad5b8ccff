/*
 * Sends a destination given in BD09 coordinates to an installed map app for driving directions.
 * gaode converts the point first, while baidu passes the strings on unchanged. Both then build a
 * URI that open sends to one named package, and open shows a toast when that package cannot handle
 * it.
 */
package com.beltatix.baidumap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 用第三方地图 App 导航到指定点，坐标为百度坐标(BD09)
 */
public class MapAppLauncher {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static void gaode(Context context, String lat, String lng) {
        // 高德使用国测局坐标(GCJ02)
        double x = Double.parseDouble(lng) - 0.0065, y = Double.parseDouble(lat) - 0.006;
        // Undoes the offset and the small radius and angle terms that the second step of
        // LocationUtil.convertGPSToBaidu adds; a lat or lng that is not a number throws
        // NumberFormatException.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + z * Math.sin(theta) + "&dlon=" + z * Math.cos(theta) + "&dname=终点&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    public static void baidu(Context context, String lat, String lng) {
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:终点&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        open(context, uri, "com.baidu.BaiduMap", "请先安装百度地图");
    }

    private static void open(Context context, String uri, String pkg, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        // setPackage limits resolution to that one package, so a null result means it is not
        // installed or cannot handle the URI.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
