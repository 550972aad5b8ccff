/*
 * Handles the server's reply about whether the account may pay out, and drives
 * InteriorTransferActivity from it. It stores the minimum amount on the activity, then checks
 * userAuth, faceState and payPassWord in that order. Depending on these it shows a blocking
 * notice, sends the user to face verification, or leaves the screen usable when faceState is "1"
 * and a password exists. The face check it starts with request 120 returns to the activity's
 * onActivityResult.
 */
package com.car.portal.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;

import java.util.Map;

public class  PayPswStateCallback  extends HttpCallBack {
    /**
     * The screen that receives MiniMoney and from which the dialogs and follow-up activities are
     * opened.
     */
    final InteriorTransferActivity activity;

    public PayPswStateCallback(InteriorTransferActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onError(Object... parms) {
        super.onError(parms);
    }

    @Override
    public void onFail(int code, String response, boolean interrupt) {
        super.onFail(code, response, interrupt);
    }

    @Override
    public void onSuccess(Object... parms) {
        if (parms != null) {
            Map<String, String> map = (Map<String, String>) parms[0];
            // The server value is divided by 100, e.g. "500" becomes 5.0.
            activity.MiniMoney=Double.parseDouble(map.get("Wx_Transfer_MiniMoney"))/100;

            String userAuth = map.get("userAuth");
            String faceState = map.get("faceState");
            // A missing userAuth is treated like an approved account; any value other than "1"
            // blocks the screen with a closing dialog.
            if (userAuth != null && !userAuth.equals("1")) {
                activity.showMessageDialog("温馨提示", "您的账号还未通过审核，无法使用提现功能");
            } else {
                // An empty faceState means face verification has not been done: the user can go to
                // liveness capture, which also closes this screen, or cancel and close it.
                if (faceState != null && faceState.isEmpty()) {
                    new MaterialDialog.Builder(activity)
                            .content("您还未进行人脸认证，请先人脸认证后，审核通过才能进行提现")
                            .positiveText("前往认证")
                            .onPositive((dialog, which) -> {
                                if (Click.isFastClick()) return;
                                Intent intent = new Intent(activity, FaceLivenessExpActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }).negativeText("取消")
                            .onNegative((dialog, which) -> {
                                activity.finish();
                            }).cancelable(false)
                            .show();
                }else if(faceState != null && faceState.equals("2")){
                    activity.showMessageDialog("温馨提示", "请在“我的资料”里面进行人脸认证并审核通过，暂时无法使用提现功能");
                } else if (faceState != null && faceState.equals("1")) {
                    // With the face verified but no pay password, a face check with matchType
                    // "InteriorTrans" is started for result, and its outcome leads to setting a
                    // password in onActivityResult. When a password exists nothing happens here
                    // and the transfer screen stays usable.
                    if (StringUtil.isNullOrEmpty(map.get("payPassWord"))) {
                        new MaterialDialog.Builder(activity)
                                .content("您还未设置支付密码，请先通过人脸认证后设置支付密码，否则无法进行提现")
                                .positiveText("前往认证")
                                .onPositive((dialog, which) -> {
                                    if (Click.isFastClick()) return;
                                    dialog.dismiss();
                                    Intent intent = new Intent(activity, FaceDetectExpActivity.class);
                                    intent.putExtra("matchType", "InteriorTrans");
                                    activity.startActivityForResult(intent, 120);
                                }).negativeText("取消")
                                .onNegative((dialog, which) -> {
                                    if (Click.isFastClick()) return;
                                    activity.finish();
                                }).cancelable(false)
                                .show();

                    }
                } else {
                    // Any other faceState, including null, lands here and blocks the screen.
                    activity.showMessageDialog("温馨提示", "人脸审核失败,无法使用提现功能！");
                }
            }
        }
    }


}
