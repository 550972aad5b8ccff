/*
 * Implements every callback of the route-plan listener as an empty method, so a subclass overrides
 * only the results it handles and every other result is dropped.
 */
package com.beltatix.baidumap;

import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

/**
 * 路线规划回调的空实现，按需覆写（驾车）
 */
public class RoutePlanResultAdapter implements OnGetRoutePlanResultListener {
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    /**
     * This callback is empty too, so a search given this class unchanged ignores its driving
     * result; callers subclass and override it.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    @Override
    public void onGetIntegralRouteResult(IntegralRouteResult result) {
    }
}
