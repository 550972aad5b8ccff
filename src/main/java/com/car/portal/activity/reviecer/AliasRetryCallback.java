/*
 * Callback for the JPush alias deletion; on success it starts the next delayed alias binding
 * through the service's againAlias.
 */
package com.car.portal.activity.reviecer;

import com.car.portal.http.HttpCallBack;

//别名删除成功后的回调
public class AliasRetryCallback extends HttpCallBack {
    AliasRetryCallback(MyJPushMessageService service) {
        this.service = service;
    }

    final MyJPushMessageService service;

    @Override
    public void onSuccess(Object... paras) {
        //再次注册 推送别名
        service.againAlias();
    }
}
