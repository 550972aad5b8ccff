/*
 * Starts MainActivity's CDBC_OPEN handler chain when the SDK init requested from onResume
 * succeeds; errors are ignored.
 */
package com.car.portal.activity;

import com.car.portal.http.MyCallBack;

class HandlerStartCallBack extends MyCallBack<Boolean> {
    final MainActivity activity;

    @Override
    public void onSuccess(Boolean result) {
        activity.doHander();
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {

    }

    public HandlerStartCallBack(MainActivity activity) {
        this.activity = activity;
    }
}
