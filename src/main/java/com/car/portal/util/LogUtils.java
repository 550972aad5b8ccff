/*
 * The app's log wrapper over android.util.Log.
 */
package com.car.portal.util;

import android.util.Log;


/**
 * Each method passes msg through String.valueOf, so a null message is logged as the text "null"
 * instead of reaching Log as null.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
