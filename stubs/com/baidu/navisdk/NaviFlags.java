// Stand-in for the navigation SDK's build flags (NaviFlags): this is a release build.
package com.baidu.navisdk;

public class NaviFlags {
    public static boolean isDebug() {
        return false;
    }

    /** Route preferences are the car's default set, not the user's own. */
    public static boolean isRoutePreferEnabled() {
        return false;
    }
}
