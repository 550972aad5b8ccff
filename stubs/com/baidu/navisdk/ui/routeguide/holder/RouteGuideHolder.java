// Stand-in for the navigation SDK's route-guide state holder (RouteGuideHolder): the type of the
// route calculation in progress.
package com.baidu.navisdk.ui.routeguide.holder;

public class RouteGuideHolder {
    public static int calcRouteType;
    /** Whether the offline-to-online notification shows. */
    public static boolean offlineToOnlineShowing;
    /** Whether a panel reset waits for guidance to start. */
    public static boolean isPendingReset;
    /** Where the last via point added during guidance came from (1 a nearby POI, 14 a route's point). */
    public static int entryType;
    /** Where the via point being added comes from (1 an along-route recommendation). */
    public static int addViaSource;
    private static final RouteGuideHolder INSTANCE = new RouteGuideHolder();
    private boolean reRoutePlanVisible;

    public static RouteGuideHolder getInstance() {
        return INSTANCE;
    }

    public void setReRoutePlanVisible(boolean visible) {
        reRoutePlanVisible = visible;
    }
}
