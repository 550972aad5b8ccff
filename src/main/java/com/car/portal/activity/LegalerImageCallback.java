/*
 * Handles the ID-front recognition response: it stores the image key, name and ID number on the
 * activity for the next save, closes the activity's progress dialog and either reports failure or
 * shows the recognised values for the user to check.
 */
package com.car.portal.activity;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.http.HttpCallBack;

public class LegalerImageCallback extends HttpCallBack {

    final CompanyInfoNewActvivty activity;

    public LegalerImageCallback(CompanyInfoNewActvivty activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Object... objs) {
        super.onError(objs);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onFail(int code, String message, boolean finish) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.warnDialog.updateAndShow(message, "知道了", R.drawable.cencel_button_selector, v2 -> activity.warnDialog.dismiss());
    }

    @Override
    public void onSuccess(Object... objs) {
        if (activity.binding == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Unlike the license response, the first argument is already a P_CompanyEditDto rather
        // than a BaseEntity.
        P_CompanyEditDto legalerBean = (P_CompanyEditDto) objs[0];
        // Values are stored before the marker check, so even an unrecognised result replaces the
        // earlier ID data that isCanSend sends.
        activity.legalerImgKey = legalerBean.getLegalerImgKey();

        activity.idcarCname = legalerBean.getIdcarCname();

        activity.idcar = legalerBean.getIdcar();

        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // That marker value in the name means recognition failed, so the status icon is hidden.
        if ("无".equals(legalerBean.getIdcarCname())) {
            activity.warnDialog.updateAndShow("图像识别不成功，拍清楚和完整一些", "知道了", R.drawable.cencel_button_selector, v2 -> activity.warnDialog.dismiss());
            activity.binding.imgLegalState.setVisibility(View.GONE);
        } else {
            activity.binding.imgLegalState.setVisibility(View.VISIBLE);
            // Kept in the activity field so onDestroy dismisses it if the screen closes while it
            // is open.
            activity.distinguishDialog = new MaterialDialog.Builder(activity)
                    .content("识别结果\n姓名: " + activity.idcarCname + "\n身份证号: " + activity.idcar + "\n如识别信息有误，请重新上传身份证人像面照片。")
                    .positiveText("确定")
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
