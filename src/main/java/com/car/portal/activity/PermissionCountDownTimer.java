/*
 * Counts down the refusal button of a permission dialog (the license one of ImageClickListener or
 * MainActivity's camera one) in whole seconds, then restores the plain label and makes the dialog
 * cancellable again.
 */
package com.car.portal.activity;

import android.os.CountDownTimer;

import com.car.portal.dialog.ConfirmDialog;

public class PermissionCountDownTimer extends CountDownTimer {

    final ImageClickListener listener;
    final MainActivity activity;
    final ConfirmDialog dialog;

    public PermissionCountDownTimer(ImageClickListener listener, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
        this.activity = null;
        this.dialog = dialog;
    }

    public PermissionCountDownTimer(MainActivity activity, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.listener = null;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.setBtnCancelText("拒绝");
        dialog.setCancelEnable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 3,600 ms left shows 3.
        dialog.setBtnCancelText("拒绝(" + (millisUntilFinished / 1000) + ")");
    }
}
