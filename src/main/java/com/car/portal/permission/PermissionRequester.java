/*
 * Asks the system for permissions; the answer comes back to the activity's
 * onRequestPermissionsResult with the given request code.
 */
package com.car.portal.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionRequester {

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
