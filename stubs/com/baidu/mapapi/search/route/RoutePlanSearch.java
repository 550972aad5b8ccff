/*
 * Stands in for the Baidu Map SDK's RoutePlanSearch: a driving route is the chain of straight
 * steps from the start through the pass-by points to the end, measured along the great circle
 * and timed at 60 km/h. Named places are found in the local place list (PlaceIndex); a point
 * that cannot be found gives RESULT_NOT_FOUND. Answers arrive on the main thread.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceIndex;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private static final double METRES_PER_SECOND = 60000 / 3600.0;
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            return false;
        }
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(option.from);
        nodes.addAll(option.passBy);
        nodes.add(option.to);
        List<LatLng> points = new ArrayList<>();
        for (PlanNode node : nodes) {
            points.add(locate(node));
        }
        DrivingRouteResult result = new DrivingRouteResult();
        if (points.contains(null)) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            DrivingRouteLine line = new DrivingRouteLine();
            line.steps = new ArrayList<>();
            double metres = 0;
            for (int i = 1; i < points.size(); i++) {
                DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
                step.wayPoints = Arrays.asList(points.get(i - 1), points.get(i));
                line.steps.add(step);
                metres += DistanceUtil.getDistance(points.get(i - 1), points.get(i));
            }
            line.distance = (int) Math.round(metres);
            line.duration = (int) Math.round(metres / METRES_PER_SECOND);
            line.starting = new RouteNode(option.from.name, points.get(0));
            line.terminal = new RouteNode(option.to.name, points.get(points.size() - 1));
            result.routeLines = Collections.singletonList(line);
        }
        PlaceIndex.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    private static LatLng locate(PlanNode node) {
        if (node.getLocation() != null) {
            return node.getLocation();
        }
        PlaceIndex.Place place = PlaceIndex.locate(node.city, node.name);
        return place == null ? null : place.location;
    }

    public void destroy() {
        listener = null;
    }
}
