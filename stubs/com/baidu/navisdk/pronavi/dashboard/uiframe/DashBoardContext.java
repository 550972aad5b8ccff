// Stand-in for the navigation SDK's dashboard page context (DashBoardContext): the route-guide UI
// context of the dashboard screen.
package com.baidu.navisdk.pronavi.dashboard.uiframe;

import android.app.Activity;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class DashBoardContext extends UiContext {
    public DashBoardContext(Activity activity) {
        super(activity);
    }
}
