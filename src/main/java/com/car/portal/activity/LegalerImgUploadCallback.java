/*
 * Receives the response to an ID-card photo upload, stores the returned image key, holder name and
 * ID number on the activity, and shows either a retry warning or the recognised name and number.
 * Every outcome dismisses the activity's progressDialog.
 */
package com.car.portal.activity;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.http.HttpCallBack;

public class LegalerImgUploadCallback extends HttpCallBack{
    final ContractOrCardAuditActivity owner;
    public LegalerImgUploadCallback(ContractOrCardAuditActivity owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onError(Object... objects) {
        super.onError(objects);
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
    }
    @Override
    public void onFail(int errCode, String errMsg, boolean showErrMsg) {

        // Closes the progress dialog and shows the server's error message in the shared warning
        // dialog.
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        owner.warnDialog.updateAndShow(errMsg, "知道了", R.drawable.cencel_button_selector, view -> owner.warnDialog.dismiss());
    }

    @Override
    public void onSuccess(Object... objects) {
        // Skips all work when the activity is finishing or destroyed; onDestroy nulls binding.
        if (owner.binding == null || owner.isFinishing() || owner.isDestroyed()) return;
        // The first argument is cast to the edit DTO; its fields are copied to the activity before
        // the progress dialog closes.
        P_CompanyEditDto neededitcompany = (P_CompanyEditDto) objects[0];
        owner.legalerImgKey = neededitcompany.getLegalerImgKey();
        owner.idcarCname = neededitcompany.getIdcarCname();
        owner.idcar = neededitcompany.getIdcar();
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        // A fixed placeholder name marks failed recognition: the state icon is hidden and the user
        // is asked to retake the photo. Any other name shows the state icon and the result dialog.
        if ("无".equals(neededitcompany.getIdcarCname())) {
            owner.binding.imgLegalState.setVisibility(View.GONE);
            owner.warnDialog.updateAndShow("图像识别不成功，拍清楚和完整一些", "知道了", R.drawable.cencel_button_selector, view -> owner.warnDialog.dismiss());
        } else {
            owner.binding.imgLegalState.setVisibility(View.VISIBLE);
            // Stored on the activity so onDestroy can dismiss it.
            owner.distinguishDialog = new MaterialDialog.Builder(owner)
                    .content("识别结果" + "\n"
                            + "姓名: " + owner.idcarCname + "\n"
                            + "身份证号: " + owner.idcar +"\n"
                                +"如识别信息有误，请重新上传身份证人像面照片。")
                    .positiveText("确定")
                    .onPositive(new DismissDialogCallback(this))
                    .show();
        }
    }
}
