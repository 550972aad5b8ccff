/*
 * Answer of the user-info lookup started from the contract form's "维护" action: opens the
 * information screen with the user's data so the company details can be completed.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.entity.PortalDriver;
import com.car.portal.http.HttpCallBack;

public class DriverInfoCallback extends HttpCallBack {
    private final ContractCreateActivity activity;

    public DriverInfoCallback(ContractCreateActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... objs) {
        if (objs == null || objs.length == 0 || !(objs[0] instanceof PortalDriver)) return;
        Intent intent = new Intent(activity, CheckInformationActivity.class);
        intent.putExtra("driver_json", GsonUtils.toJson(objs[0]));
        activity.startActivity(intent);
    }
}
