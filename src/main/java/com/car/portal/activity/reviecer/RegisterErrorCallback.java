/*
 * HTTP callback given to the registration-failure upload in onRegister; it holds the service and
 * ignores the result.
 */
package com.car.portal.activity.reviecer;

import com.car.portal.http.HttpCallBack;

public class RegisterErrorCallback extends HttpCallBack {
    RegisterErrorCallback(MyJPushMessageService service) {
        this.service = service;
    }

    final MyJPushMessageService service;

    @Override
    public void onSuccess(Object... paras) {

    }
}
