/*
 * Pay-password results: for ContractActivity (entering the password) a result of 1 goes on to
 * create the contract; for PasswordcheckActivity (setting it) the message is shown, a refund
 * caller gets the password back, and the screen closes.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.GoodsOrderButtonEnum;
import com.car.portal.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;

/**
 * The constructor chooses the mode: exactly one of activity and checkActivity is non-null, and
 * onSuccess branches on checkActivity.
 */
public class PayPasswordCallback extends HttpCallBack {

    final ContractActivity activity;
    final PasswordcheckActivity checkActivity;
    /**
     * Set only in check mode, and handed back to the caller only when old_type is 6.
     */
    final String pwd;

    /**
     * Contract mode uses the no-argument HttpCallBack constructor, so no context is passed up.
     */
    public PayPasswordCallback(ContractActivity activity) {
        this.activity = activity;
        this.checkActivity = null;
        this.pwd = null;
    }

    public PayPasswordCallback(PasswordcheckActivity activity, Context context, String pwd) {
        super(context);
        this.activity = null;
        this.checkActivity = activity;
        this.pwd = pwd;
    }

    @Override
    public void onSuccess(Object... data) {
        if (checkActivity != null) {
            // In check mode, data[0] is shown as text whatever its result.
            ToastUtil.show(data[0] + "");
            if (checkActivity.old_type == 6) {//由申请退单来修改密码的
                Intent intent = new Intent();
                intent.putExtra("pwd", pwd);
                checkActivity.setResult(PasswordcheckActivity.INFOREFUND, intent);
            }
            checkActivity.finish();
            // Returning here keeps the contract branch from running, since activity is null in
            // check mode.
            return;
        }
        if (activity.binding != null&&!activity.isFinishing()&&!activity.isDestroyed()) {
            // Unlike the callbacks in ContractActivity, which parse a JSON string, this one
            // expects data[0] to already be a BaseEntity.
            BaseEntity res = (BaseEntity) data[0];
            if (res.getResult().intValue() == 1) {
                activity.viewCreateContract(GoodsOrderButtonEnum.B_18.getName());
            } else {
                Snackbar.make(activity.binding.btnCommonSeal, res.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }
    }

}
