/*
 * Handles the server reply to the forgot-password check. Result 1 opens ResetPassActivity with
 * activity.phone; any other result shows the server message.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;

import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;

public class ForgetCheckCallback extends HttpCallBack {

    final ForgotPassActivity activity;

    public ForgetCheckCallback(ForgotPassActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... obj) {
        // A null or empty result array is ignored without any message.
        if (obj != null && obj.length > 0) {
            BaseEntity baseEntity = (BaseEntity) obj[0];
            if (baseEntity.getResult() == -1) {
                ToastUtil.show(baseEntity.getMessage());
                return;
            } else if (baseEntity.getResult() == 1) {
                Intent intent = new Intent(activity, ResetPassActivity.class);
                intent.putExtra("phone", activity.phone);
                // Stores ForgotPassActivity in the static ResetPassActivity.cls before starting
                // it, then finishes this screen so it leaves the back stack.
                ResetPassActivity.cls = ForgotPassActivity.class;
                activity.startActivity(intent);
                activity.finish();
            } else {
                ToastUtil.show(baseEntity.getMessage());
            }
        }
    }

}
