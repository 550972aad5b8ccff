/*
 * Handles the result of a driver assignment sent from AssignOrderSearchActivity: on success it
 * toasts the server's message from the returned BaseEntity and finishes that activity.
 */
package com.car.portal.activity;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class AssignResultCallback extends HttpCallBack {
    final AssignOrderSearchActivity searchActivity;

    public AssignResultCallback(AssignOrderSearchActivity assignOrderSearchActivity) {
        this.searchActivity = assignOrderSearchActivity;
    }

    @Override
    public void onSuccess(Object... values) {
        ToastUtil.show(((BaseEntity) values[0]).getMessage());
        //退出这个页面
        searchActivity.finish();
    }
}
