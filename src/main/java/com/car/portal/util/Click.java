/*
 * Static debounce checks that return true when a call comes too soon after the last accepted one.
 */
package com.car.portal.util;

import java.util.Calendar;

public class Click {

    private static long _lastClickTime;
    public static long _oldInvalidTime;
    private static long lastClickTime = 0;

    /**
     * 防快速点击  默认500ms
     */
    public static boolean isFastClick() {
        // Shares _lastClickTime with isFastClick(long). A rejected call leaves the timestamp
        // alone, so the window counts from the last accepted click. A zero difference is not
        // counted as fast.
        long time = System.currentTimeMillis();
        long timeD = time - _lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        _lastClickTime = time;
        return false;
    }

    /**
     * 防快速点击
     */
    public static boolean isFastClick(long minTime) {
        long time = System.currentTimeMillis();
        long timeD = time - _lastClickTime;
        if (0 < timeD && timeD < minTime) {
            return true;
        }
        _lastClickTime = time;
        return false;
    }

    /**
     * 防快速点击，使用单独的计时
     */
    public static boolean isFastOutClick(long interval) {
        // Keeps its own timestamp, so it runs independently of the other checks.
        long time = Calendar.getInstance().getTimeInMillis();
        if (time - lastClickTime > interval) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    /**
     * token失效 提示多次
     */
    public static boolean isTokenInvalidInterval(long minTime) {
        // Uses a separate timestamp, so limiting token-expiry notices never affects the click
        // checks.
        long time = System.currentTimeMillis();
        long timeD = time - _oldInvalidTime;
        if (0 < timeD && timeD < minTime) {
            return true;
        }
        _oldInvalidTime = time;
        return false;
    }


}
