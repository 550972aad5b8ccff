// Stand-in for the navigation SDK's route-guide message controller (ui.routeguide.control
// RouteGuideController): the engine stand-in handles no guide messages, so a dispatched id is
// only logged.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.util.common.NavLogger;

public class RouteGuideController {
    private static final RouteGuideController INSTANCE = new RouteGuideController();

    public static RouteGuideController getInstance() {
        return INSTANCE;
    }

    public void dispatch(int msg) {
        NavLogger.PRO_NAV.log("RouteGuideController", "dispatch " + msg);
    }
}
