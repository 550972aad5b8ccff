// Stand-in for the navigation SDK's on-way search statistics names (OnWaySearchUserOp): the value a
// statistics scene is recorded with.
package com.baidu.navisdk.pronavi.userop.onwaysearch;

public class OnWaySearchUserOp {
    public static String toStatisticsValue(int scene) {
        return String.valueOf(scene);
    }
}
