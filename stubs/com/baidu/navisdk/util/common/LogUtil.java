// Stand-in for the navigation SDK's log helper (LogUtil): android.util.Log when loggable.
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil {
    public static boolean LOGGABLE = false;

    public static void out(String tag, String msg) {
        if (LOGGABLE) Log.i(String.valueOf(tag), msg);
    }

    public static void e(String tag, String msg) {
        if (LOGGABLE) Log.e(tag, msg);
    }

    public static void printException(String tag, Throwable t) {
        if (LOGGABLE) Log.e(tag, "", t);
    }
}
