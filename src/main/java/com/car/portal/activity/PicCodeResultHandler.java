/*
 * Passes picture-code dialog outcomes back to ForgotPassActivity. Success starts a 60-second
 * countdown on the send-code link, failure shows the message, and cancel clears isFirstCode so the
 * next request skips the type chooser.
 */
package com.car.portal.activity;

import com.car.portal.util.Countdown;
import com.car.portal.util.ToastUtil;

import listener.PicCodeResultListener;

public class PicCodeResultHandler implements PicCodeResultListener {
    final ForgotPassActivity activity;
    public PicCodeResultHandler(ForgotPassActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPicCodeResult() {
        Countdown.start(activity.binding.forgotSendMess, 60, "");
    }

    @Override
    public void onPicCodeFaile(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onCancel() {
        activity.isFirstCode = false;
    }

}
