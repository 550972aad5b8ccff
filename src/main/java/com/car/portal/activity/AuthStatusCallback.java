/*
 * Handles the server reply about account approval, face-check state and payment password, and
 * decides whether the bank card screen may add a card. On success it reads the first result as a
 * map and walks a chain of checks in order: account approval first, then the face-check state. A
 * blocking state opens a dialog on the owning activity and returns. A passed face check with a
 * payment password set turns on that activity's ispayPassWord flag, so its add-card button goes
 * straight to card entry.
 */
package com.car.portal.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.Click;

import java.util.Map;

public class AuthStatusCallback extends HttpCallBack {
    /**
     * Owning screen; this callback calls its dialog helpers and writes its ispayPassWord and
     * setPayPWDDialog fields.
     */
    final MybankcardActivity activity;

    public AuthStatusCallback(MybankcardActivity mybankcardActivity) {
        this.activity = mybankcardActivity;
    }

    @Override
    public void onError(Object... error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String msg, boolean dataError) {
        super.onFail(code, msg, dataError);
    }

    @Override
    public void onSuccess(Object... object) {
        // A null userAuth skips the approval check, and a null faceState matches no branch, so
        // such a reply changes nothing.
        if (object != null) {
            Map map = (Map) object[0];
            String userauth = (String) map.get("userAuth");
            String facestate = (String) map.get("faceState");

            if (userauth != null && !userauth.equals("1")) {
                //用户账号未通过审核
                activity.showMessageDialog("温馨提示",
                        "您的账号还未通过审核，无法添加银行卡");
                return;
            } else if (facestate != null && facestate.isEmpty()) {
                // face check
                activity.showFaceDialog("您还未进行人脸识别认证，请先进行人脸识别认证，审核通过才能绑定银行卡");
                return;
            } else if (facestate != null && facestate.equals("2")) {
                //人脸认证审核中
                activity.showMessageDialog("温馨提示", "请等待“人脸识别”审核通过，" +
                        "不能绑定银行卡。\n如果您还没有完成人脸识别采样，请到“我的资料”里面完成。");
                return;
            } else if (facestate != null && facestate.equals("1")) {
                // check paypassword
                Object paypwd = map.get("payPassWord");
                // Only an empty string counts as unset: a missing key gives null, which is not
                // equal to "", so it is treated as a password already set.
                if (!"".equals(paypwd)) {
                    activity.ispayPassWord = true;
                } else {
                    // set paypwd
                    activity.setPayPWDDialog = new MaterialDialog.Builder(activity)
                            .cancelable(false)
                            .content("您还未设置支付密码，请先通过人脸认证后设置支付密码，否则无法进行绑卡")
                            .positiveText("前往认证")
                            .onPositive((dialog, which) -> {
                                if (Click.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(activity,
                                        FaceDetectExpActivity.class);
                                intent.putExtra("matchType", "Transfer");
                                // Request code 120 equals the activity's FACECHECK, so the result
                                // comes back through the face branch of its onActivityResult.
                                activity.startActivityForResult(intent, 120);
                            })
                            .negativeText("取消")
                            .onNegative((dialog1, which) -> {
                                if (Click.isFastClick()) {
                                    return;
                                }
                                activity.finish();
                            })
                            .show();
                    return;
                }
            } else if (facestate != null && facestate.equals("3")) {
                activity.showFaceDialog("您的人脸识别认证不通过，请先进行人脸识别认证，审核通过才能绑定银行卡");
                return;
            } else if (facestate != null && facestate.equals("4")) {
                activity.showFaceDialog("您的人脸识别模糊导致认证不通过，请先进行人脸识别认证，审核通过才能绑定银行卡");
                return;
            }
        }
    }
}
