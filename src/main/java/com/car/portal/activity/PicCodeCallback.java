/*
 * Receives picture captcha outcomes for BindingPhoneActivity or MoreTelActivity and acts directly
 * on that activity's binding.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.application.CarApplication;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.util.Countdown;
import com.car.portal.util.ToastUtil;

import listener.PicCodeResultListener;

/**
 * 图片验证码回调结果
 */
public class PicCodeCallback implements PicCodeResultListener {

    final BindingPhoneActivity activity;
    final MoreTelActivity moreTelActivity;

    public PicCodeCallback(BindingPhoneActivity activity) {
        this.activity = activity;
        this.moreTelActivity = null;
    }

    public PicCodeCallback(MoreTelActivity activity) {
        this.activity = null;
        this.moreTelActivity = activity;
    }

    /**
     * A passed captcha starts the 60-second countdown on the get-code button.
     */
    @Override
    public void onPicCodeResult() {
        //发送短信
        if (moreTelActivity != null) {
            Countdown.start(moreTelActivity.binding.btnCheckcode, 60, "验证码");
            return;
        }
        Countdown.start(activity.binding.btnCheckcode, 60, "获取验证码");
    }

    @Override
    public void onPicCodeResult(int resultCode, String resultMsg) {
        // A -4 result offers two choices: recovering the old account, which logs out through
        // CarApplication, or cancelling, which hides the recovery checkbox. Any other code shows
        // the message in the status row. MoreTelActivity takes no action on it.
        if (moreTelActivity != null) {
            return;
        }
        if (resultCode == -4) {
            ConfirmDialog n = new ConfirmDialog(activity);
            n.updateAndShow("操作结果", resultMsg + "\n" +
                            "退出后，通过手机号码找回旧帐号；\n也可取消输入另一个手机号码进行注册，但一个身份证只可注册一个帐号。",
                    "找回旧帐号", "取消", view -> {
                        n.dismiss();
                        CarApplication.userLogout(true, activity, true);
                    }
                    , view -> {
                        n.dismiss();
                        activity.binding.txtCheckbox.setVisibility(View.GONE);
                    }
            );

        } else {
            activity.binding.llStatus.setVisibility(View.VISIBLE);
            activity.binding.txtStatus.setText(resultMsg);
        }

    }

    @Override
    public void onPicCodeFaile(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onCancel() {

    }
}
