/*
 * Handles the server's reply to a surrender request: it shows the returned message, puts the
 * returned record into the activity and redraws the page through initView.
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.InsuranceRecordDetailsEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class SurrenderCallback extends HttpCallBack {
    final InsuranceRecordDetailsActivity activity;

    public SurrenderCallback(InsuranceRecordDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... objects) {
        BaseEntity entity = (BaseEntity)objects[0];
        ToastUtil.show(entity.getMessage());
        // The reply's data must be an InsuranceRecordDetailsEntity, or the cast throws.
        activity.detailsEntity = (InsuranceRecordDetailsEntity) entity.getData();
        activity.initView();
    }
}
