/*
 * Counts down on the camera permission dialog's refuse button and makes the dialog cancellable
 * when time runs out.
 */
package com.car.portal.activity;

import android.os.CountDownTimer;

import com.car.portal.dialog.ConfirmDialog;

public class PermissionCountDownTimer extends CountDownTimer {
    final MainActivity activity;
    final ConfirmDialog dialog;

    public PermissionCountDownTimer(MainActivity activity, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long l) {
        // Shows whole seconds left, e.g. 3400 ms remaining reads as 3.
        dialog.setBtnCancelText("拒绝(" + (l / 1000) + ")");
    }

    @Override
    public void onFinish() {
        dialog.setBtnCancelText("拒绝");
        dialog.setCancelEnable(true);
    }
}
