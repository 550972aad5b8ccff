/*
 * Handles the save response for the company screens. For CompanyInfoNewActvivty, on result 1 it
 * returns the has_sub flag to the caller and closes the screen, otherwise it only shows the server
 * message; ContractOrCardAuditActivity returns the flag, toasts the message and closes on any
 * answer.
 */
package com.car.portal.activity;

import android.content.Context;
import android.os.Bundle;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;

public class SaveCompanyCallback extends HttpCallBack {
    final CompanyInfoNewActvivty activity;
    final ContractOrCardAuditActivity owner;

    public SaveCompanyCallback(CompanyInfoNewActvivty activity, Context context) {
        super(context);
        this.activity = activity;
        this.owner = null;
    }

    public SaveCompanyCallback(ContractOrCardAuditActivity owner, Context context) {
        super(context);
        this.activity = null;
        this.owner = owner;
    }

    @Override
    public void onError(Object... objs) {
        super.onError(objs);
        // A network error clears the pending-change flag so the back button exits without a
        // prompt; a rejected save leaves it set.
        if (owner != null) {
            owner.has_sub = false;
        } else {
            activity.hasSub = false;
        }
    }

    @Override
    public void onSuccess(Object... objs) {
        if (owner != null) {
            BaseEntity baseEntity = (BaseEntity) objs[0];
            Bundle bl = new Bundle();
            bl.putSerializable("has_sub", owner.has_sub);
            owner.getIntent().putExtras(bl);
            owner.setResult(5001, owner.getIntent());
            ToastUtil.show(baseEntity.getMessage());
            owner.finish();
            return;
        }
        if (activity.binding == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        BaseEntity b = (BaseEntity) objs[0];
        if (b.getResult() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("has_sub", activity.hasSub);
            // The flag travels on the activity's own intent, passed back through setResult with
            // code 5001.
            activity.getIntent().putExtras(bundle);
            activity.setResult(5001, activity.getIntent());
            Snackbar.make(activity.binding.companyInfoUpdate, b.getMessage(), Snackbar.LENGTH_LONG).show();
            activity.finish();
        } else {
            Snackbar.make(activity.binding.companyInfoUpdate, b.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }
}
