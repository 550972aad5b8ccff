/*
 * Handles the response to a lookup of a user by phone number for UserService. On result 1 it
 * builds a User from the response data, and if that user's auth is 1 it shows a dialog offering to
 * apply for them as referrer; confirming calls the outer service's setBindingPhone with the phone
 * and the user's uid. Any other result, and any network error, shows a failure dialog instead.
 */
package com.car.portal.service;

import android.content.Context;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.internal.LinkedTreeMap;

class ReferrerLookupCallBack extends MyCallBack<BaseEntity<Object>> {
    /**
     * These are the outer service, the searched phone and the context that the dialogs are built
     * on when the response arrives.
     */
    final UserService service;
    final String phone;
    final Context context;

    public ReferrerLookupCallBack(UserService service, Context context, String phone) {
        this.service = service;
        this.context = context;
        this.phone = phone;
        
    }

    public void onSuccess(BaseEntity<Object> result) {
        if (result.getResult()==1) {//查询到该用户
            User user = new User();
            // The untyped data is cast to LinkedTreeMap, the form Gson gives an object when the
            // target type is Object, and its fields are copied into the User.
            LinkMapToObjectUtil.getObject((LinkedTreeMap) result.getData(), user);
            // auth may be null, so it is checked before the comparison; a user whose auth is null
            // or any value other than 1 only gets a toast.
            if(user.getAuth()!=null && user.getAuth() ==1){
                new MaterialDialog.Builder(context)
                        .title("查找成功")
                        .iconRes(R.drawable.ic_launcher)
                        .content(user.getCname()+"\n"+phone)
                        .contentColorRes(R.color.black)
                        .positiveText("申请他（她）为推荐人")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> this.service.setBindingPhone(this.phone, "" + user.getUid())).show();
            }else {
                ToastUtil.show("该用户未通过审核，无法绑定");
            }
        } else {
            // Any result other than 1 is shown as "user not found", without the server's own
            // message.
            new MaterialDialog.Builder(this.context)
                    .title("查询失败")
                    .iconRes(R.drawable.ic_launcher)
                    .content("未查找到该用户，请确认手机号是否输入正确！")
                    .positiveText("确认").show();
        }
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        // The exception is only logged, and the user sees a generic network-error dialog.
        Log.e("onError", ex.toString());
        new MaterialDialog.Builder(this.context)
                .title("查询失败")
                .iconRes(R.drawable.ic_launcher)
                .content("网络异常，请稍后重试")
                .positiveText("确认")
                .show();
    }
}
