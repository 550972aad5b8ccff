// Stand-in for the navigation SDK's screen helper (ScreenUtil): sizes from the display metrics.
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.AppContextHolder;

public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    /** The system bar heights from the platform's dimensions; 0 where the platform has none. */
    public int getStatusBarHeight(android.content.Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /** The status bar height, also when the page is full screen. */
    public int getStatusBarHeightFullScreen(android.content.Context context) {
        return getStatusBarHeight(context);
    }

    public int getNaviBarHeight() {
        return systemDimen(AppContextHolder.getInstance().getApplicationContext(), "navigation_bar_height");
    }

    private static int systemDimen(android.content.Context context, String name) {
        android.content.res.Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    public int dip2px(int dip) {
        float density = AppContextHolder.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
