/*
 * Countdown for the business-card explanation dialog: shows the whole seconds left on the refuse
 * button and, at the end, restores its label and enables it.
 */
package com.car.portal.activity;

import android.os.CountDownTimer;

import com.car.portal.dialog.ConfirmDialog;

public class BusinessCardCountDownTimer extends CountDownTimer{
    final ContractOrCardAuditActivity owner;
    final ConfirmDialog dialog;
    public BusinessCardCountDownTimer(ContractOrCardAuditActivity owner, long millisInFuture, long countDownInterval, ConfirmDialog dialog) {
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

        // Integer division, so 4999 ms left shows 4.
        dialog.setBtnCancelText("拒绝(" + l / 1000 + ")");
    }
}
