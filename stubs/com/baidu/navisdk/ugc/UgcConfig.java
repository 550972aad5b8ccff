// Stand-in for the navigation SDK's UGC (road event reporting) config (UgcConfig): reporting during
// guidance is on unless turned off.
package com.baidu.navisdk.ugc;

public class UgcConfig {
    private static boolean naviUgcEnabled = true;

    public static boolean isNaviUgcEnabled() {
        return naviUgcEnabled;
    }
}
