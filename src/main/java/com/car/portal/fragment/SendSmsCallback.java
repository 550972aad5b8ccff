/*
 * Handles the reply to the SMS post started by CallSMSFragment's SMS button. Errors and failures
 * go only to the base HttpCallBack, leaving the dialog open. On success it dismisses the dialog
 * and notifies the fragment's listener if one is set. It then opens the messaging app with the
 * fragment's phone as recipient and its current contact as the prefilled body.
 */
package com.car.portal.fragment;

import android.content.Intent;
import android.net.Uri;

import com.car.portal.http.HttpCallBack;

public class SendSmsCallback extends HttpCallBack {

    final CallSMSFragment fragment;

    public SendSmsCallback(CallSMSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... params) {
        super.onError(params);
    }

    @Override
    public void onFail(int errorCode, String msg, boolean error) {
        super.onFail(errorCode, msg, error);
    }

    @Override
    public void onSuccess(Object... params) {
        fragment.dialog.dismiss();
        if (fragment.onClickListener != null) {
            fragment.onClickListener.smsListener();
        }
        // 建立一个新的Intent
        Intent intent = new Intent();
        // Intent's Action设置为ACTION_SENDTO
        intent.setAction(Intent.ACTION_SENDTO);
        // 设置发送目标号码
        intent.setData(Uri.parse("smsto:" + fragment.phone));
        intent.putExtra("sms_body", fragment.contact);
        fragment.startActivity(intent);
    }
}
