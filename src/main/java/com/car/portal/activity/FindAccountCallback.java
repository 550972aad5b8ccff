/*
 * Receives the outcome of the recovery request started by OldAccountFindActivity and reports it to
 * the user. A failed request dismisses the activity's loading dialog and shows a toast. A server
 * reply shows a ConfirmDialog, then dismisses the loading dialog. On success, confirming logs the
 * user out and resets two MMKV flags; on refusal, confirming only closes the dialog.
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.ToastUtil;
import com.tencent.mmkv.MMKV;

public class FindAccountCallback extends HttpCallBack {
    /**
     * Held to reach its loadingDialog field and to host the confirm dialogs.
     */
    final OldAccountFindActivity activity;
    public FindAccountCallback(OldAccountFindActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg, boolean showError) {
        // 请求结束，关闭进度条
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        ToastUtil.show("找回帐号时：" + msg);
    }
    @Override
    public void onSuccess(Object... t) {
        // Assumes the first argument is a BaseEntity; any result other than 1 takes the refusal
        // branch.
        BaseEntity baseEntity = (BaseEntity) t[0];
        // result 为 1 表示找回成功，message 为找回结果说明
        if (baseEntity.getResult() == 1) {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.updateAndShow(baseEntity.getMessage(),
                    "确认",
                    R.drawable.btn_agree,
                    l -> {
                        //退出登录
                        CarApplication.userLogout(true, activity,true);
                        // Both flags are written as false after logout so the next session starts
                        // with them cleared.
                        MMKV.defaultMMKV().putBoolean("is_init_push", false);
                        MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
                        //关闭对话框
                        dialog.dismiss();
                    });
        }else {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            // For a message "X" this gives "找回失败,原因:\nX", so the reason appears on its own line.
            String errMsg = String.format("%s\n%s", "找回失败,原因:", baseEntity.getMessage());
            dialog.updateAndShow(errMsg,
                    "确认",
                    R.drawable.btn_agree,
                    l -> {
                        //关闭对话框
                        dialog.dismiss();
                    });
        }
        // 请求结束，关闭进度条
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
