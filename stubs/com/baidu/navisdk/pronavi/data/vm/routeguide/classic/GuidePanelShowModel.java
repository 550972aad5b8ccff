// Stand-in for the navigation SDK's guide panel model (GuidePanelShowModel): which default guide
// panel shows (0 the common panel) and the next manoeuvre's distance and road.
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public class GuidePanelShowModel {
    private final int panelType;
    private final boolean showDefaultPanel;
    private final String distance;
    private final String roadName;

    public GuidePanelShowModel(int panelType, boolean showDefaultPanel, String distance, String roadName) {
        this.panelType = panelType;
        this.showDefaultPanel = showDefaultPanel;
        this.distance = distance;
        this.roadName = roadName;
    }

    public int getPanelType() {
        return panelType;
    }

    public boolean isShowDefaultPanel() {
        return showDefaultPanel;
    }

    public String getDistance() {
        return distance;
    }

    public String getRoadName() {
        return roadName;
    }

    @Override
    public String toString() {
        return panelType + ": " + distance + " " + roadName;
    }
}
