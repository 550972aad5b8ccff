// Stand-in for the navigation SDK's guide view controller (GuideViewController): lays out the
// running guidance page's views again.
package com.baidu.navisdk.ui.routeguide.control;

import android.view.View;

import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController;

public class GuideViewController {
    private static final GuideViewController INSTANCE = new GuideViewController();

    public static GuideViewController getInstance() {
        return INSTANCE;
    }

    public void refreshLayout() {
        View root = MapModeController.getInstance().getRootView();
        if (root != null) {
            root.requestLayout();
        }
    }
}
