// Stand-in for the navigation SDK's simple guide panel info (GuideInfo): the panel mode, whether
// the panel shows, and the next manoeuvre's distance and road.
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public class GuideInfo {
    private final int panelMode;
    private final boolean show;
    private final String distance;
    private final String roadName;

    public GuideInfo(int panelMode, boolean show, String distance, String roadName) {
        this.panelMode = panelMode;
        this.show = show;
        this.distance = distance;
        this.roadName = roadName;
    }

    public int panelMode() {
        return panelMode;
    }

    public boolean isShow() {
        return show;
    }

    public String getDistance() {
        return distance;
    }

    public String getRoadName() {
        return roadName;
    }

    @Override
    public String toString() {
        return panelMode + ": " + distance + " " + roadName;
    }
}
