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

    private boolean fullScreen;

    /** Whether the page's map covers the whole screen (the enlarged common window). */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public View getRootView() {
        Context context = RouteGuideManager.getInstance().getContext();
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }

    /** How far the map's bottom is raised over the page's bottom: the stand-in map fills the page. */
    public int getBottomOffset() {
        return 0;
    }
}
