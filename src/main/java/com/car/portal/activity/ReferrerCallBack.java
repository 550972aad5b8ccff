/*
 * Handles the reply to MainActivity.getReferrer's phone lookup. A found user with auth 1 is shown
 * in a dialog whose confirm button runs MainActivity.MyAsyncTask with the phone and uid; other
 * outcomes show a toast or a failure dialog. The dialogs are stored on the activity so its
 * onDestroy can dismiss them.
 */
package com.car.portal.activity;

import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.internal.LinkedTreeMap;

class ReferrerCallBack extends MyCallBack<BaseEntity<Object>> {
    final MainActivity activity;
    final String phone;

    @Override
    public void onSuccess(BaseEntity<Object> result) {
        if (result.getResult() == 1) {
            Object d = result.getData();
            final User user = new User();
            LinkMapToObjectUtil.getObject((LinkedTreeMap) d, user);
            // Only users whose auth is exactly 1 can be chosen; a null auth is treated like any
            // other value.
            if (user.getAuth() != null && user.getAuth() == 1) {
                activity.queryDialog = new MaterialDialog.Builder(activity)
                        .title("查找成功")
                        .iconRes(R.drawable.ic_launcher)
                        .content(user.getCname() + "\n" + phone)
                        .contentColorRes(R.color.black)
                        .positiveText("申请他（她）为推荐人")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> new MainActivity.MyAsyncTask(activity).execute(phone, user.getUid() + ""))
                        .show();
            } else ToastUtil.show("该用户未通过审核，无法绑定");
        } else {
            // Any result other than 1 is shown as the user not being found for the phone.
            activity.queryFaileDialog = new MaterialDialog.Builder(activity)
                    .title("查询失败")
                    .iconRes(R.drawable.ic_launcher)
                    .content("未查找到该用户，请确认手机号是否输入正确！")
                    .positiveText("确认")
                    .show();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.e("onError", ex.toString());
        // Network errors get their own dialog field, so both failure dialogs can be dismissed
        // separately.
        activity.queryFaileDialog2 = new MaterialDialog.Builder(activity)
                .title("查询失败")
                .iconRes(R.drawable.ic_launcher)
                .content("网络异常，请稍后重试")
                .positiveText("确认")
                .show();
    }

    public ReferrerCallBack(MainActivity activity, String phone) {
        super();
        this.activity = activity;
        this.phone = phone;
    }
}
