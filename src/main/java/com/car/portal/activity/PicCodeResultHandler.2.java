/*
 * Receives the picture-code dialog's outcome for RevisePhoneActivity: success starts a 60-second
 * countdown on the code button, failure shows the message, and cancel resets the first-request
 * flag.
 */
package com.car.portal.activity;

import com.car.portal.util.Countdown;
import com.car.portal.util.ToastUtil;

import listener.PicCodeResultListener;

public class PicCodeResultHandler implements PicCodeResultListener {
    final RevisePhoneActivity activity;

    @Override
    public void onPicCodeResult() {
        Countdown.start(activity.binding.btnCheckcode,60,"验证码");
    }

    public PicCodeResultHandler(RevisePhoneActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public void onCancel() {
        // The next tap on the code button then requests the picture code directly again.
        activity.isFirstCode = false;
    }

    @Override
    public void onPicCodeFaile(String errorMessage) {
        ToastUtil.show(errorMessage);
    }
}
