// Stand-in for the navigation SDK's route-guide state holder (RouteGuideHolder): the type of the
// route calculation in progress.
package com.baidu.navisdk.ui.routeguide.holder;

public class RouteGuideHolder {
    public static int calcRouteType;
    /** Whether the offline-to-online notification shows. */
    public static boolean offlineToOnlineShowing;
    private static final RouteGuideHolder INSTANCE = new RouteGuideHolder();
    private boolean reRoutePlanVisible;

    public static RouteGuideHolder getInstance() {
        return INSTANCE;
    }

    public void setReRoutePlanVisible(boolean visible) {
        reRoutePlanVisible = visible;
    }
}
