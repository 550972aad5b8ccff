// Stand-in for the navigation SDK's build flags (NaviFlags): this is a release build.
package com.baidu.navisdk;

public class NaviFlags {
    public static boolean isIdssMode() {
        return false;
    }

    /** Logs the flags. */
    public static void print() {
        android.util.Log.d("NaviFlags", "debug=" + isDebug());
    }

    public static boolean isDebug() {
        return false;
    }

    /** Route preferences are the car's default set, not the user's own. */
    public static boolean isRoutePreferEnabled() {
        return false;
    }

    public static boolean c() {
        return isRoutePreferEnabled();
    }

    /** No district ids are filled into route nodes in this build. */
    public static boolean f() {
        return false;
    }

    /** No speech recognition or virtual human in this build. */
    public static boolean isAsrAvailable() {
        return false;
    }

    /** Whether the engine's position has a GPS fix. */
    public static boolean isGpsFix() {
        return com.baidu.navisdk.api.location.LocationApiHolder.Companion.getApi().isGpsLocated();
    }

    public static boolean isAsrEnabled() {
        return false;
    }

    public static boolean isVirtualHumanEnabled() {
        return false;
    }

    /** The voice assistant's button; only where the build has speech recognition. */
    public static boolean isXDEnabled() {
        return isAsrAvailable();
    }

    /** No search along the route and no extended (talos) panels in this build. */
    public static boolean isOnwaySearchEnabled() {
        return false;
    }

    public static boolean isExtendedUiEnabled() {
        return false;
    }

    /** The in-car screen features; off in this phone build. */
    public static boolean isEnabled() {
        return false;
    }

    /** Talos pages show (in the stand-in container). */
    public static boolean isTalosDisabled() {
        return false;
    }

    /** The via-point limit is the setting (BNSettingManager), not a dynamic one. */
    public static boolean useDynamicViaLimit() {
        return false;
    }

    public static boolean useRouteGuideViaLimit() {
        return useDynamicViaLimit();
    }
}
