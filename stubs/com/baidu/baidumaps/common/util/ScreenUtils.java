// Stand-in for the Baidu Maps app's screen helper (ScreenUtils): the page width is the screen's.
package com.baidu.baidumaps.common.util;

import com.baidu.navisdk.framework.AppContextHolder;

public class ScreenUtils {
    public static int getPageWidth() {
        return AppContextHolder.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
