// Stand-in for the navigation SDK's classic guide model (ClassicGuideModel): the next manoeuvre's
// distance and road as the guide panels show them.
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public class ClassicGuideModel {
    public final String distance;
    public final String roadName;

    /** 0 a plain road; 2 and 3 the special roads (elevated, tunnel) the 3D panel marks. */
    private final int specialRoadType;

    public ClassicGuideModel(String distance, String roadName) {
        this(distance, roadName, 0);
    }

    public ClassicGuideModel(String distance, String roadName, int specialRoadType) {
        this.distance = distance;
        this.roadName = roadName;
        this.specialRoadType = specialRoadType;
    }

    public int getSpecialRoadType() {
        return specialRoadType;
    }

    @Override
    public String toString() {
        return distance + " " + roadName;
    }
}
