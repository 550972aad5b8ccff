/*
 * Draws a planned driving route on a BaiduMap as one line through the way points of all its
 * steps. Not part of the map SDK: the app's own overlay helper, as the SDK's samples have apps
 * keep one.
 */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class NewDrivingRouteOverlay {
    protected final BaiduMap baiduMap;
    protected DrivingRouteLine routeLine;
    protected final List<Overlay> overlays = new ArrayList<>();

    public NewDrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void addToMap() {
        if (baiduMap == null || routeLine == null) {
            return;
        }
        List<LatLng> points = routePoints();
        if (points.size() > 1) {
            overlays.add(baiduMap.addOverlay(new PolylineOptions().width(10).points(points)));
        }
    }

    /** The route's points in order, each step's first point left out when it repeats the last. */
    protected List<LatLng> routePoints() {
        List<LatLng> points = new ArrayList<>();
        if (routeLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : routeLine.getAllStep()) {
                for (LatLng p : step.getWayPoints()) {
                    LatLng last = points.isEmpty() ? null : points.get(points.size() - 1);
                    if (last == null || last.latitude != p.latitude || last.longitude != p.longitude) {
                        points.add(p);
                    }
                }
            }
        }
        return points;
    }
}
