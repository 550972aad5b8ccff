// Stand-in for the navigation SDK's multi-route item (MultiRouteItem): one route on offer during
// guidance, known by its route MD5.
package com.baidu.navisdk.api.routeguide.multiroute.data;

public class MultiRouteItem {
    private final String routeMd5;

    public MultiRouteItem(String routeMd5) {
        this.routeMd5 = routeMd5;
    }

    public String getRouteMd5() {
        return routeMd5;
    }

    /** The stand-in engine names a route by its MD5 alone: it is also its id and its route set. */
    public String getRouteId() {
        return routeMd5;
    }

    public String getMrsl() {
        return routeMd5;
    }
}
