/*
 * Draws a planned driving route with start and end markers (drawable ids, 0 for none) and fits
 * the camera to it. Not part of the map SDK: the app's own overlay helper.
 */
package com.baidu.mapapi.overlayutil;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class DrivingRouteOverlay extends NewDrivingRouteOverlay {
    private final int startImageId;
    private final int endImageId;

    public DrivingRouteOverlay(Context context, BaiduMap baiduMap, int startImageId, int endImageId) {
        super(baiduMap);
        this.startImageId = startImageId;
        this.endImageId = endImageId;
    }

    @Override
    public void addToMap() {
        // The superclass draws the polyline first, so the markers are added after it to the same
        // overlays list.
        super.addToMap();
        // Repeats the superclass guard, because that return only ends the superclass call; without
        // it a null route would fail on getStarting.
        if (baiduMap == null || routeLine == null) {
            return;
        }
        // A missing starting node, or one without a location, gets no marker, and neither does an
        // image id of 0.
        addNode(routeLine.getStarting() == null ? null : routeLine.getStarting().getLocation(), startImageId);
        addNode(routeLine.getTerminal() == null ? null : routeLine.getTerminal().getLocation(), endImageId);
    }

    private void addNode(LatLng position, int imageId) {
        if (position != null && imageId != 0) {
            overlays.add(baiduMap.addOverlay(new MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromResource(imageId))));
        }
    }

    public void zoomToSpan() {
        if (baiduMap == null || routeLine == null) {
            return;
        }
        // The bounds cover only the deduplicated route points; the start and end markers add no
        // points of their own.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : routePoints()) {
            builder.include(p);
        }
        LatLngBounds bounds = builder.build();
        // The camera is moved in one step to fit the bounds, and a null build result leaves it
        // where it is.
        if (bounds != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }
}
