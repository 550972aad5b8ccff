// Stand-in for the navigation SDK's small guide (SimpleGuideInfo) of the floating and
// picture-in-picture views: the next manoeuvre's distance and road.
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public class SimpleGuideInfo {
    public final String distance;
    public final String roadName;

    public SimpleGuideInfo(String distance, String roadName) {
        this.distance = distance;
        this.roadName = roadName;
    }

    @Override
    public String toString() {
        return distance + " " + roadName;
    }
}
