/*
 * After config loads in ConfigLoadCallBack, runs MainActivity.checkPushChannel through the
 * parent's activity.
 */
package com.car.portal.activity;

import com.car.portal.http.HttpCallBack;

public class CheckPushChannelCallBack extends HttpCallBack {
    final ConfigLoadCallBack parent;

    @Override
    public void onSuccess(Object... result) {
        parent.activity.checkPushChannel();
    }

    public CheckPushChannelCallBack(ConfigLoadCallBack parent) {
        super();
        this.parent = parent;
    }
}
