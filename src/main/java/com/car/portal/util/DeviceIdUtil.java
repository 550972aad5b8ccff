/*
 * Provides getIMEI, which ignores its Context and always returns an empty string.
 */
package com.car.portal.util;

import android.content.Context;

public class DeviceIdUtil {
    private static final String TAG = "---------DeviceIdUtil";

    public static String getIMEI(Context context) {
        return "";
    }

}
