// Stand-in for the navigation SDK's screen helper (ScreenUtil): sizes from the display metrics.
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.AppContextHolder;

public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public int dip2px(int dip) {
        float density = AppContextHolder.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
