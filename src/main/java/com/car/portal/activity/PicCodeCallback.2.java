/*
 * Handles the outcome of the picture-code dialog for MoreTelActivity. A failure shows its message
 * as a toast, cancel does nothing, and a pass starts a 60-second countdown on the activity's code
 * button.
 */
package com.car.portal.activity;

import com.car.portal.util.Countdown;
import com.car.portal.util.ToastUtil;

import listener.PicCodeResultListener;

public class PicCodeCallback implements PicCodeResultListener {
    final MoreTelActivity activity;

    public PicCodeCallback(MoreTelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPicCodeFaile(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onPicCodeResult() {
        //验证码按钮开始60秒倒计时
        Countdown.start(activity.binding.btnCheckcode, 60, "验证码");
    }
}
