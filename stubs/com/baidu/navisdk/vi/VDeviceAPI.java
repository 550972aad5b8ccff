// Stand-in for the navigation SDK's device info (vi.VDeviceAPI): the Android version of the device.
package com.baidu.navisdk.vi;

public class VDeviceAPI {
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
}
