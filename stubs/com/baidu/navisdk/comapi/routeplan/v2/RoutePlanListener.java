// Stand-in for the navigation SDK's route-plan listener (v2 RoutePlanListener): told the state of
// each route plan by BNRoutePlaner.
package com.baidu.navisdk.comapi.routeplan.v2;

import android.os.Bundle;

public interface RoutePlanListener {
    String getName();

    default boolean mustOnMainThread() {
        return true;
    }

    default boolean isPersist() {
        return false;
    }

    void onRoutePlan(int state, int type, RoutePlanResult result, Bundle bundle);
}
