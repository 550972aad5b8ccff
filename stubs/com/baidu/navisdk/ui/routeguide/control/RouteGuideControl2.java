// Stand-in for the navigation SDK's route-guide view control (RouteGuideControl2): no engine
// draws way points here; it counts the way-point view refreshes it is asked for.
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideControl2 {
    private static final RouteGuideControl2 INSTANCE = new RouteGuideControl2();
    private int viaNodeUpdates;

    public static RouteGuideControl2 getInstance() {
        return INSTANCE;
    }

    public void updateViaNodeView() {
        viaNodeUpdates++;
    }

    public void refreshViaNodeState() {
        viaNodeUpdates++;
    }

    public int getViaNodeUpdates() {
        return viaNodeUpdates;
    }
}
