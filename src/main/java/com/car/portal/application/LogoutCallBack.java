/*
 * Handles the reply to the logout request from userLogout, which has already cleared the local
 * login data.
 */
package com.car.portal.application;

import android.content.Context;

import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class LogoutCallBack extends HttpCallBack {
    public LogoutCallBack(Context activity) {
        super(activity);
    }

    @Override
    public void onError(Object... tag) {
        ToastUtil.show("网络请求失败，请稍后再试！");
    }

    @Override
    public void onFail(int statusCode, String msg, boolean tokenExpired) {
        super.onFail(statusCode, msg, tokenExpired);
    }

    /**
     * Nothing to do on success because the local logout is already done.
     */
    @Override
    public void onSuccess(Object... tag) {
    }
}
