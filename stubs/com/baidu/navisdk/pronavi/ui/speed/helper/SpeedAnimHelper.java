// Stand-in for the navigation SDK's 3D speed view animations (SpeedAnimHelper): no animation runs
// here; it shows the inner circles for the over-speed and green-light states.
package com.baidu.navisdk.pronavi.ui.speed.helper;

import android.view.View;

public class SpeedAnimHelper {
    private final View speedView;
    private final View innerBgView;
    private final View innerExtraFrontView;

    public SpeedAnimHelper(View speedView, View innerBgView, View innerExtraFrontView) {
        this.speedView = speedView;
        this.innerBgView = innerBgView;
        this.innerExtraFrontView = innerExtraFrontView;
    }

    public void startOverSpeedAnim() {
        innerBgView.setVisibility(View.VISIBLE);
    }

    public void stopOverSpeedAnim() {
        innerBgView.setVisibility(View.GONE);
        stopSuperOverSpeedAnim();
    }

    public void startSuperOverSpeedAnim() {
        innerExtraFrontView.setVisibility(View.VISIBLE);
    }

    public void stopSuperOverSpeedAnim() {
        innerExtraFrontView.setVisibility(View.GONE);
    }

    public void startGreenLightAnim() {
        innerBgView.setVisibility(View.VISIBLE);
    }

    public void stopGreenLightAnim() {
        innerBgView.setVisibility(View.GONE);
    }
}
