/*
 * Opens the system page where the user can grant the given permissions by hand, for when they
 * were denied for good.
 */
package com.car.portal.permission;

import android.app.Activity;

import com.hjq.permissions.XXPermissions;

public class PermissionSettings {

    public static void toSettings(Activity activity, String[] permissions) {
        XXPermissions.startPermissionActivity(activity, permissions);
    }
}
