/*
 * Countdown for the ID-card explanation dialog; ticks label the refuse button with the seconds
 * left, and finishing re-enables it with its plain label.
 */
package com.car.portal.activity;

import android.os.CountDownTimer;

import com.car.portal.dialog.ConfirmDialog;

public class IdCardCountDownTimer extends CountDownTimer{
    final ContractOrCardAuditActivity owner;
    final ConfirmDialog dialog;
    public IdCardCountDownTimer(ContractOrCardAuditActivity owner, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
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
        // E.g. 1900 ms left shows 1, since integer division truncates.
        dialog.setBtnCancelText("拒绝(" + l / 1000 + ")");
    }
}
