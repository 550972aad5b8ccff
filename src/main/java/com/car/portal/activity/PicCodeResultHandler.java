/*
 * Passes picture-code dialog outcomes back to ForgotPassActivity or RevisePhoneActivity. Success
 * starts a 60-second countdown on the code button, failure shows the message, and cancel clears
 * isFirstCode so the next request skips the type chooser.
 */
package com.car.portal.activity;

import com.car.portal.util.Countdown;
import com.car.portal.util.ToastUtil;

import listener.PicCodeResultListener;

public class PicCodeResultHandler implements PicCodeResultListener {
    final ForgotPassActivity activity;
    final RevisePhoneActivity reviseActivity;

    public PicCodeResultHandler(ForgotPassActivity activity){
        this.activity = activity;
        this.reviseActivity = null;
    }

    public PicCodeResultHandler(RevisePhoneActivity activity) {
        this.activity = null;
        this.reviseActivity = activity;
    }

    @Override
    public void onPicCodeResult() {
        if (reviseActivity != null) {
            Countdown.start(reviseActivity.binding.btnCheckcode, 60, "验证码");
        } else {
            Countdown.start(activity.binding.forgotSendMess, 60, "");
        }
    }

    @Override
    public void onPicCodeFaile(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onCancel() {
        if (reviseActivity != null) {
            reviseActivity.isFirstCode = false;
        } else {
            activity.isFirstCode = false;
        }
    }

}
