// Stand-in for the navigation SDK's HUD data (HudData): the turn icon, the road and the guidance
// type the HUD shows.
package com.baidu.navisdk.pronavi.data.vm;

public class HudData {
    int iconResId;
    String naviTypeName;
    String roadName;
    int naviType;

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setNaviTypeName(String naviTypeName) {
        this.naviTypeName = naviTypeName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getNaviTypeName() {
        return naviTypeName;
    }
}
