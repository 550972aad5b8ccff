// Stand-in for the navigation SDK's route-switch model (RouteSwitchModel): a route switch is on
// offer while the engine offers more than one route; it records the route switched to.
package com.baidu.navisdk.ui.routeguide.model;

import android.content.Context;
import android.os.Bundle;

import com.baidu.navisdk.api.routeguide.RouteGuideController;

public class RouteSwitchModel {
    private static final RouteSwitchModel INSTANCE = new RouteSwitchModel();
    private int switchedIndex = -1;

    public static RouteSwitchModel getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return RouteGuideController.getInstance().getMultiRouteState().isActive();
    }

    public void onRouteSwitched(Context context, int index, Bundle bundle) {
        switchedIndex = index;
    }
}
