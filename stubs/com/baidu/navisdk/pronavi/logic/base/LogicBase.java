// Stand-in for the navigation SDK's route-guide callback (LogicBase): the guidance steps a logic
// service follows; each does nothing unless overridden.
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

public class LogicBase {
    public void handleMessage(Message msg) {
    }

    public void onEnterGuide(Message msg) {
    }

    public void onExitGuide(Message msg) {
    }

    public void onPauseGuide(Message msg) {
    }

    public void onResumeGuide(Message msg) {
    }

    public void onNaviSightChanged(Message msg) {
    }

    public void onYawingStart(Message msg) {
    }

    public void onYawingEnd(Message msg) {
    }

    public void onYawingFail(Message msg) {
    }

    public void onYawLoading(Message msg) {
    }

    public void onRoutePlanYawing(Message msg) {
    }
}
