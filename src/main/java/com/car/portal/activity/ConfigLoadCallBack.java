/*
 * Reacts to a successful uploadSysAppInfo from MainActivity.onResume by reloading config with
 * false, then checking the push channel through CheckPushChannelCallBack.
 */
package com.car.portal.activity;

import com.car.portal.http.HttpCallBack;
import com.car.portal.util.CommonUtil;

public class ConfigLoadCallBack extends HttpCallBack {
    final MainActivity activity;

    @Override
    public void onSuccess(Object... result) {
        CommonUtil.loadConfig(false, new CheckPushChannelCallBack(this));
    }

    public ConfigLoadCallBack(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
