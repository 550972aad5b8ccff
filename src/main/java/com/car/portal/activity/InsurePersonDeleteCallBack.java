/*
 * Handles the reply to a delete request from InsurePersonListActivity by removing the row at the
 * activity's saved position from both its list and its adapter.
 */
package com.car.portal.activity;

import com.car.portal.http.HttpCallBack;

public class InsurePersonDeleteCallBack extends HttpCallBack {
    final InsurePersonListActivity activity;

    public InsurePersonDeleteCallBack(InsurePersonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... datas) {
        super.onSuccess(datas);
        // position is read when the reply arrives, not when the request was sent, so it must still
        // hold the deleted row's index.
        activity.entityList.remove(activity.position);
        activity.personAdapter.removeItem(activity.position);
    }

    @Override
    public void onError(Object... datas) {
        super.onError(datas);
    }

    @Override
    public void onFail(int httpStatus, String msg, boolean internetAvailable) {
        super.onFail(httpStatus, msg, internetAvailable);
    }
}
