/*
 * Handles the result of a save from LogisticsLineAddOrEditedActivity. On success it shows the
 * server's message and finishes that screen, which returns the user to the list, and the list
 * reloads in onResume. Error and failure fall through to HttpCallBack's default handling.
 */
package com.car.portal.activity;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class SaveCallback extends HttpCallBack {
    /**
     * Kept so that onSuccess can close the screen that started the save.
     */
    final LogisticsLineAddOrEditedActivity activity;

    public SaveCallback(LogisticsLineAddOrEditedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... objs) {
        super.onError(objs);
    }

    @Override
    public void onFail(int state, String msg, boolean onFail) {
        super.onFail(state, msg, onFail);
    }

    @Override
    public void onSuccess(Object... objs) {
        // objs[0] is expected to be a BaseEntity carrying the server's message.
        BaseEntity baseEntity = (BaseEntity) objs[0];
        ToastUtil.show(baseEntity.getMessage());
        activity.finish();
    }
}
