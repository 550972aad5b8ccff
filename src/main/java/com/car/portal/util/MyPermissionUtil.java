/*
 * Checks runtime permissions and opens this app's system settings page, where a user can grant a
 * permission refused for good. checkPermission narrows a request down to the names not yet
 * granted, so only those need asking for.
 */
package com.car.portal.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查和应用设置页跳转
 */
public class MyPermissionUtil {

    /** 定位权限组 */
    public static String[] permissionTeamLocation() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /** 返回尚未授予的权限，全部已授予时为空数组 */
    public static String[] checkPermission(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Returns an empty array, never null, when every permission is granted, so callers test
        // length.
        return missing.toArray(new String[0]);
    }

    /** 打开本应用的系统设置页 */
    public static void gotoPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI carrying this app's name selects this app's detail page; without it
        // the settings intent has no target app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
