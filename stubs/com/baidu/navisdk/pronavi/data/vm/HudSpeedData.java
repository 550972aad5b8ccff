// Stand-in for the navigation SDK's HUD speed data (HudSpeedData): the speed with its icon.
package com.baidu.navisdk.pronavi.data.vm;

public class HudSpeedData {
    private int speedIcon;
    private SpeedViewModel.SpeedInfo speedInfo;

    public void setSpeedIcon(int speedIcon) {
        this.speedIcon = speedIcon;
    }

    public void setSpeedInfo(SpeedViewModel.SpeedInfo speedInfo) {
        this.speedInfo = speedInfo;
    }

    public SpeedViewModel.SpeedInfo getSpeedInfo() {
        return speedInfo;
    }
}
