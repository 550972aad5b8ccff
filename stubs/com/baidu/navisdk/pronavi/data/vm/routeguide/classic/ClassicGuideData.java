// Stand-in for the navigation SDK's guide panel data (ClassicGuideData): the next manoeuvre's
// distance and road, and how the panel shows it.
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public class ClassicGuideData {
    private final int showType;
    private final String distance;
    private final String roadName;

    public ClassicGuideData(int showType, String distance, String roadName) {
        this.showType = showType;
        this.distance = distance;
        this.roadName = roadName;
    }

    public int getGuideType() {
        return getShowType();
    }

    public int getShowType() {
        return showType;
    }

    public String getDistance() {
        return distance;
    }

    public String getRoadName() {
        return roadName;
    }

    @Override
    public String toString() {
        return distance + " " + roadName;
    }
}
