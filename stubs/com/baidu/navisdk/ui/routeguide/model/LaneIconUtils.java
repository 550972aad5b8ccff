// Stand-in for the navigation SDK's lane icon helper (LaneIconUtils): which lane types have a
// mirrored icon (the engine's left-hand types are odd).
package com.baidu.navisdk.ui.routeguide.model;

public class LaneIconUtils {
    public static boolean isMirrorLane(int laneType) {
        return laneType % 2 == 1;
    }
}
