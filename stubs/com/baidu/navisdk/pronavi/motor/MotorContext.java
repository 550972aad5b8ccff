// Stand-in for the navigation SDK's motorbike page context (MotorContext): the route-guide UI
// context of a motorbike's guidance, in full or lite mode.
package com.baidu.navisdk.pronavi.motor;

import android.app.Activity;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class MotorContext extends UiContext {
    private boolean liteMode;

    public MotorContext(Activity activity) {
        super(activity);
    }

    public boolean isLiteMode() {
        return liteMode;
    }

    public void setLiteMode(boolean liteMode) {
        this.liteMode = liteMode;
    }
}
