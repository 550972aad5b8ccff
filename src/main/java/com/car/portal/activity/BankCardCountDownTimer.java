/*
 * Countdown for the contract permission-explanation dialog: each tick shows the seconds left on
 * the refuse button, and finishing restores the plain label and enables the button.
 */
package com.car.portal.activity;

import android.os.CountDownTimer;

import com.car.portal.dialog.ConfirmDialog;

public class BankCardCountDownTimer extends CountDownTimer {
    final ContractOrCardAuditActivity owner;
    final ConfirmDialog dialog;
    public BankCardCountDownTimer(ContractOrCardAuditActivity owner, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.setBtnCancelText("拒绝");
        dialog.setCancelEnable(true);
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, e.g. 3200 ms left shows 3.
        dialog.setBtnCancelText("拒绝(" + l / 1000 + ")");
    }
}
