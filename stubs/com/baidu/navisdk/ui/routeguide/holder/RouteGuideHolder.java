// Stand-in for the navigation SDK's route-guide state holder (RouteGuideHolder): the type of the
// route calculation in progress.
package com.baidu.navisdk.ui.routeguide.holder;

public class RouteGuideHolder {
    public static int calcRouteType;
}
