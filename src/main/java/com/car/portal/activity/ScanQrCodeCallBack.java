/*
 * Handles the server's answer to a scanned QR code. Result 1 shows the server message; result 2
 * carries a user, shown in a dialog whose confirm button binds that user as inviter through
 * MainActivity.bindInvtier; a null or lower result shows the message as a toast, and results above
 * 2 do nothing.
 */
package com.car.portal.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.internal.LinkedTreeMap;

public class ScanQrCodeCallBack extends HttpCallBack {
    final MainActivity activity;

    @Override
    public void onError(Object... result) {
        super.onError(result);
    }

    @Override
    public void onFail(int resultCode, String msg, boolean isOnCallback) {
        super.onFail(resultCode, msg, isOnCallback);
    }

    @Override
    public void onSuccess(Object... result) {
        if (result != null && result.length > 0) {
            BaseEntity entity = (BaseEntity) result[0];
            if (entity.getResult() != null && entity.getResult() >= 1) {
                if (entity.getResult() == 1) {
                    ToastUtil.show(entity.getMessage());
                } else if (entity.getResult() == 2) {
                    final User user = new User();
                    LinkMapToObjectUtil.getObject((LinkedTreeMap) entity.getData(), user);
                    activity.qrCodeDialog = new MaterialDialog.Builder(activity)
                            .title("提示")
                            .content("你通过二维码获推荐人信息：" + user.getCname() + " " + user.getPhone())
                            .contentColor(ContextCompat.getColor(activity, R.color.title_black))
                            .positiveText("确定他（她）为推荐人")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                // Binding is refused when there is no current user, the current
                                // phone is empty, or both phones match.
                                if (activity.user != null && !"".equals(activity.user.getPhone()) && !user.getPhone().equals(activity.user.getPhone())) {
                                    activity.bindInvtier(user.getPhone(), user.getUid());
                                } else {
                                    ToastUtil.show("不能绑定本人");
                                }
                            }).show();
                }
            } else ToastUtil.show(entity.getMessage());
        }
    }

    public ScanQrCodeCallBack(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
