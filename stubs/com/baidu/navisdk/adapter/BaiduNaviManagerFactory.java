// Stand-in for the navigation SDK's manager factory (BaiduNaviManagerFactory): hands out the
// engine, route-plan and route-guide managers of the stand-in engine in adapter/impl.
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.impl.NaviEngine;
import com.baidu.navisdk.adapter.impl.RouteGuideManager;

public class BaiduNaviManagerFactory {
    private static RouteGuideManager routeGuideManager;

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NaviEngine.get();
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return NaviEngine.get();
    }

    public static synchronized IBNRouteGuideManager getRouteGuideManager() {
        if (routeGuideManager == null) {
            routeGuideManager = new RouteGuideManager(NaviEngine.get());
        }
        return routeGuideManager;
    }
}
