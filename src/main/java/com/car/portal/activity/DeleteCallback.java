/*
 * Handles the reply to a blacklist delete: on success it shows a toast and makes BlackListActivity
 * reload by resetting its package-private page to 1 before calling loadData(true).
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class DeleteCallback extends HttpCallBack {
    final BlackListActivity activity;

    public DeleteCallback(BlackListActivity a, Context context) {
        super(context);
        this.activity = a;
    }

    @Override
    public void onSuccess(Object... o) {
        ToastUtil.show("删除成功");
        activity.page = 1;
        activity.loadData(true);
    }

    @Override
    public void onError(Object... o) {
        super.onError(o);
    }
}
