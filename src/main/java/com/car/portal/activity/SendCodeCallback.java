/*
 * Handles the reply to a send-code request made by BindingPhoneActivity and writes straight into
 * that activity's package-visible fields. Result 1 starts a 60-second countdown, on the SMS button
 * for type 0 and on the voice label otherwise. A -4 result asks whether to recover the old
 * account, and anything else is shown as a toast.
 */
package com.car.portal.activity;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.Countdown;
import com.car.portal.util.ToastUtil;

/**
 * 发送短信或语音验证码的回调
 */
public class SendCodeCallback extends HttpCallBack {
    final int type;
    final BindingPhoneActivity activity;


    public SendCodeCallback(BindingPhoneActivity activity, Context context, int type) {
        super(context);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Object... data) {
        // Skips replies that arrive after the activity was destroyed or while it is finishing.
        if (activity.binding == null ||
                activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (data == null || data.length <= 0) {
            return;
        }
        // data[0] must already be a parsed BaseEntity; the cast assumes this.
        BaseEntity result = (BaseEntity) data[0];
        if (result.getResult() == 1) {
            ToastUtil.show(result.getMessage());
            if (type == 0) {
                //发短信
                activity.sendMessNum++;
                if (activity.sendMessNum > 1) {
                    activity.binding.llVoice.setVisibility(View.VISIBLE);
                }
                Countdown.start(activity.binding.btnCheckcode, 60, "获取验证码");
            } else {
                //发语音
                Countdown.start(activity.binding.txtForgotVoice, activity.binding.txtVoiceTime,
                        60, "接听语音验证码");
            }
        } else if (result.getResult() == -4) {
            // Kept in the activity's field so its onDestroy can dismiss it. Confirming shows the
            // recovery checkbox and flips isChecked along with its icon. Cancelling hides the
            // checkbox, which drops the tick requirement from the activity's handlers.
            activity.materialDialog = new MaterialDialog.Builder(activity)
                    .content(result.getMessage())
                    .contentColor(ContextCompat.getColor(activity, R.color.title_black))
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((MaterialDialog dialog, DialogAction which) -> {
                        activity.binding.txtCheckbox.setVisibility(View.VISIBLE);
                        activity.isChecked = !activity.isChecked;
                        activity.binding.txtCheckbox.setCompoundDrawablesRelativeWithIntrinsicBounds(activity.isChecked ? R.mipmap.check_box_outline : R.mipmap.check_box_outline_blank, 0, 0, 0);
                    })
                    .onNegative((MaterialDialog dialog, DialogAction which) -> {
                        activity.binding.txtCheckbox.setVisibility(View.GONE);
                    })
                    .show();
        } else {
            ToastUtil.show(result.getMessage());
        }
    }
}
