package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;

import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class PayPasswordCallback extends HttpCallBack {

    final PasswordcheckActivity activity;
    final String pwd;

    public PayPasswordCallback(PasswordcheckActivity activity, Context context, String pwd) {
        super(context);
        this.activity = activity;
        this.pwd = pwd;
    }

    @Override
    public void onSuccess(Object... t) {
        ToastUtil.show(t[0] + "");

        if (activity.old_type == 6) {//由申请退单来修改密码的
            Intent intent = new Intent();
            intent.putExtra("pwd", pwd);
            activity.setResult(PasswordcheckActivity.INFOREFUND, intent);
        }
        activity.finish();
    }
}
