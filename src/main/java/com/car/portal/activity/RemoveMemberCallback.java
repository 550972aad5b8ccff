/*
 * Handles the reply to a member-removal request. On success it shows a toast with the server
 * message and removes the stored position from both the activity's usersList and its adapter,
 * keeping them aligned. On error it shows a toast with the first error value.
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class RemoveMemberCallback extends HttpCallBack {

    final DriverListActivity activity;
    final int pos;

    public RemoveMemberCallback(DriverListActivity activity, Context context, int pos) {
        super(context);
        this.activity = activity;
        this.pos = pos;
    }

    @Override
    public void onError(Object... errorMsg) {
        ToastUtil.show("" + errorMsg[0]);
    }

    @Override
    public void onSuccess(Object... data) {
        BaseEntity baseEntity = (BaseEntity) data[0];
        ToastUtil.show(baseEntity.getMessage());
        activity.usersList.remove(pos);
        activity.carteamdriverAdapter.removeAt(pos);
    }
}
