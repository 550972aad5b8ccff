// Stand-in for the navigation SDK's along-route search state (PoiSearchModel): whether the page
// shows an along-route search.
package com.baidu.navisdk.poisearch.model;

public class PoiSearchModel {
    private static final PoiSearchModel INSTANCE = new PoiSearchModel();
    private boolean routeSearchMode;

    public static PoiSearchModel getInstance() {
        return INSTANCE;
    }

    public boolean isRouteSearchMode() {
        return routeSearchMode;
    }
}
