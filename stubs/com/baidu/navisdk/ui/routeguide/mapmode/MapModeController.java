// Stand-in for the navigation SDK's map mode controller (MapModeController): the running guidance
// page's root view.
package com.baidu.navisdk.ui.routeguide.mapmode;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class MapModeController {
    private static final MapModeController INSTANCE = new MapModeController();

    public static MapModeController getInstance() {
        return INSTANCE;
    }

    public View getRootView() {
        Context context = RouteGuideManager.getInstance().getContext();
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }
}
