/*
 * Callback for the delivery receipt that onMessage sends after a custom JPush message; a
 * successful upload is only logged under the service's tag.
 */
package com.car.portal.activity.reviecer;

import com.car.portal.http.HttpCallBack;
import com.car.portal.util.LogUtils;

//极光上传回执
class MessagePushCallback extends HttpCallBack {
    MessagePushCallback(MyJPushMessageService service) {
        this.service = service;
    }

    final MyJPushMessageService service;

    @Override
    public void onSuccess(Object... paras) {
        LogUtils.e("---------MyJPushMessageReceiver", "onMessage: pushCallback上传成功");

    }
}
