// Stand-in for the navigation SDK's click helper (ui.util.ClickUtils): a tap within 500 ms of the
// one before is a fast (repeated) click.
package com.baidu.navisdk.ui.util;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastClick = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
