/*
 * Handles the reply to a member-removal request. On success it shows a toast with the server
 * message and removes the member it was made for from both the activity's usersList and its
 * adapter, at the index that member has now, keeping them aligned. On error it shows a toast with
 * the first error value.
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.MotorcadeInfoEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class RemoveMemberCallback extends HttpCallBack {

    final DriverListActivity activity;
    final MotorcadeInfoEntity.Users member;

    public RemoveMemberCallback(DriverListActivity activity, Context context, int pos) {
        super(context);
        this.activity = activity;
        this.member = activity.usersList.get(pos);
    }

    @Override
    public void onError(Object... errorMsg) {
        ToastUtil.show("" + errorMsg[0]);
    }

    @Override
    public void onSuccess(Object... data) {
        BaseEntity baseEntity = (BaseEntity) data[0];
        ToastUtil.show(baseEntity.getMessage());
        int index = activity.usersList.indexOf(member);
        if (index >= 0) {
            activity.usersList.remove(index);
            activity.carteamdriverAdapter.removeAt(index);
        }
    }
}
