/*
 * Posts an EventEnableSetting on the default EventBus when the config load started by
 * InitSdkCallBack succeeds.
 */
package com.car.portal.activity;

import com.car.portal.entity.event.EventEnableSetting;
import com.car.portal.http.HttpCallBack;

import org.greenrobot.eventbus.EventBus;

public class EnableSettingCallBack extends HttpCallBack {
    /**
     * Links back to the creating callback; onSuccess does not read it.
     */
    final InitSdkCallBack parent;

    @Override
    public void onSuccess(Object... result) {
        EventBus.getDefault().post(new EventEnableSetting());
    }

    public EnableSettingCallBack(InitSdkCallBack parent) {
        super();
        this.parent = parent;
    }
}
