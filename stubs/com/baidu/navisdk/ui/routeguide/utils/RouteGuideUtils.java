// Stand-in for the navigation SDK's route-guide helpers (RouteGuideUtils): names of button types
// and states for the logs.
package com.baidu.navisdk.ui.routeguide.utils;

public class RouteGuideUtils {
    public static String btnTypeToString(int type) {
        return "btnType:" + type;
    }

    public static String stateToString(int state) {
        return "state:" + state;
    }

    public static String describeApi(int api) {
        return "api:" + api;
    }
}
