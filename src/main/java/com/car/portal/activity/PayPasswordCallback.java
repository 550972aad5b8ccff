package com.car.portal.activity;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.GoodsOrderButtonEnum;
import com.google.android.material.snackbar.Snackbar;

public class PayPasswordCallback extends HttpCallBack {

    final ContractActivity activity;

    public PayPasswordCallback(ContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... data) {
        if (activity.binding != null&&!activity.isFinishing()&&!activity.isDestroyed()) {
            BaseEntity res = (BaseEntity) data[0];
            if (res.getResult().intValue() == 1) {
                activity.viewCreateContract(GoodsOrderButtonEnum.B_18.getName());
            } else {
                Snackbar.make(activity.binding.btnCommonSeal, res.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }
    }

}
