/*
 * Stands in for the Baidu Map SDK's SDKInitializer (native map engine not loaded): keeps the
 * privacy consent, the application context and the coordinate type for the other stand-ins.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context ctx, boolean agree) {
        agreePrivacy = agree;
    }

    /** As the SDK does, refuses to start before the user agreed to the privacy terms. */
    public static void initialize(Context ctx) {
        if (!agreePrivacy) {
            throw new IllegalStateException("BDMapSDKException: not agree privacyMode");
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    /** The context given to initialize; the map stand-ins load resources through it. */
    public static Context getContext() {
        return context;
    }
}
