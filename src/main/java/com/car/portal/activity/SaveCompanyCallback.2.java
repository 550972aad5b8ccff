/*
 * Handles the company save: on success it puts has_sub into the activity intent's extras, returns
 * that intent with result code 5001, the activity's RESULT_CODE, toasts the server message and
 * finishes.
 */
package com.car.portal.activity;

import android.content.Context;
import android.os.Bundle;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class SaveCompanyCallback extends HttpCallBack{
    final ContractOrCardAuditActivity owner;
    public SaveCompanyCallback(ContractOrCardAuditActivity owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onError(Object... objects) {
        super.onError(objects);
        // Clears the pending-change flag after an error.
        owner.has_sub = false;
    }

    @Override
    public void onSuccess(Object... objects) {

        BaseEntity baseEntity = (BaseEntity) objects[0];
        Bundle bl = new Bundle();
        bl.putSerializable("has_sub", owner.has_sub);
        owner.getIntent().putExtras(bl);
        owner.setResult(5001, owner.getIntent());
        ToastUtil.show(baseEntity.getMessage());
        owner.finish();
    }
}
