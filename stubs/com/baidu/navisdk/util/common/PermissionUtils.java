// Stand-in for the navigation SDK's permission helper (util.common.PermissionUtils).
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
