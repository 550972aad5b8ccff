// Stand-in for the navigation SDK's speed view animations (SpeedViewHelper): no animation runs
// here; it keeps which of the green-light and over-speed states is shown on the circle.
package com.baidu.navisdk.speed.speedview.helper;

import android.view.View;

public class SpeedViewHelper {
    private final View speedView;
    private final View circleView;
    private boolean greenLight;
    private boolean overSpeed;

    public SpeedViewHelper(View speedView, View circleView) {
        this.speedView = speedView;
        this.circleView = circleView;
    }

    public void startGreenLightAnim() {
        greenLight = true;
    }

    public void stopGreenLightAnim() {
        greenLight = false;
    }

    public void startOverSpeedAnim() {
        overSpeed = true;
        circleView.setSelected(true);
    }

    public void stopOverSpeedAnim() {
        overSpeed = false;
        circleView.setSelected(false);
    }

    public boolean isGreenLight() {
        return greenLight;
    }

    public boolean isOverSpeed() {
        return overSpeed;
    }
}
