// Stand-in for the navigation SDK's navigator (BNavigator): the running route-guide page's UI
// context (none when no guidance runs).
package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class BNavigator {
    private static final BNavigator INSTANCE = new BNavigator();

    public static BNavigator getInstance() {
        return INSTANCE;
    }

    public UiContext getUiContext() {
        return RouteGuideManager.getInstance().getUiContext();
    }
}
