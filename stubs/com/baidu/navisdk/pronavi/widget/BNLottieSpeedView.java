// Stand-in for the navigation SDK's animated speed view (BNLottieSpeedView): no animation player
// here; it shows the speed and the limit as text.
package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BNLottieSpeedView extends TextView {
    private int speedState;

    public BNLottieSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateSpeed(String speed, int speedLimit, int speedState) {
        this.speedState = speedState;
        setText(speedLimit > 0 ? speed + "/" + speedLimit : speed);
    }

    public int getSpeedState() {
        return speedState;
    }

    public void release() {
        setText(null);
    }
}
