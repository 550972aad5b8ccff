// Stand-in for the navigation SDK's package helper (util.common.AppPackageUtils).
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.AppContextHolder;

public class AppPackageUtils {
    public static String getPackageName() {
        return AppContextHolder.getInstance().getApplicationContext().getPackageName();
    }
}
