/*
 * Counts down the refusal button of the ID permission dialog (LegalClickListener's or
 * ContractOrCardAuditActivity's) once per second, then restores its plain label and makes the
 * dialog cancellable.
 */
package com.car.portal.activity;

import android.os.CountDownTimer;

import com.car.portal.dialog.ConfirmDialog;

public class IdCardCountDownTimer extends CountDownTimer {

    final LegalClickListener listener;
    final ContractOrCardAuditActivity owner;
    final ConfirmDialog dialog;

    public IdCardCountDownTimer(LegalClickListener listener, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
        this.owner = null;
        this.dialog = dialog;
    }

    public IdCardCountDownTimer(ContractOrCardAuditActivity owner, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.listener = null;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.setBtnCancelText("拒绝");
        dialog.setCancelEnable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncating division: 4,200 ms remaining displays 4.
        dialog.setBtnCancelText("拒绝(" + (millisUntilFinished / 1000) + ")");
    }
}
