/*
 * Callback for the delivery receipt that onNotifyMessageArrived sends when a notification arrives;
 * on success it only writes a log line.
 */
package com.car.portal.activity.reviecer;

import android.util.Log;

import com.car.portal.http.HttpCallBack;

//极光上传回执
class NotifyPushCallback extends HttpCallBack {
    NotifyPushCallback(MyJPushMessageService service) {
        this.service = service;
    }

    final MyJPushMessageService service;

    @Override
    public void onSuccess(Object... paras) {
        Log.e("---------MyJPushMessageReceiver", "onSuccess: pushCallback上传成功");
    }
}
