// Stand-in for the navigation SDK's car-screen info (ScreenInfo): the phone is not projected to a
// car screen (no CarLife or CarLink connection) here.
package com.baidu.navisdk.cruise.ui.screenutil;

public class ScreenInfo {
    public static boolean getCarlife() {
        return false;
    }

    public static boolean getCarlink() {
        return false;
    }

    public static int getCarlinkType() {
        return 0;
    }
}
