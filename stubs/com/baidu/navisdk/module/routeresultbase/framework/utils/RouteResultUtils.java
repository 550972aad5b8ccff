// Stand-in for the navigation SDK's route result helper (RouteResultUtils): the route result
// page's state; the stand-in engine plans at once, so the page is in its normal state (0).
package com.baidu.navisdk.module.routeresultbase.framework.utils;

public class RouteResultUtils {
    public static int getRouteState() {
        return 0;
    }
}
