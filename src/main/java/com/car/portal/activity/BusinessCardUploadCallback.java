/*
 * Handles the business-card photo upload: success stores businessCardImgKey, shows the state icon
 * and a success notice. Failure and error both close the progress dialog, and failure also shows
 * the server's message.
 */
package com.car.portal.activity;

import android.content.Context;
import android.view.View;

import com.car.portal.R;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.http.HttpCallBack;

public class BusinessCardUploadCallback extends HttpCallBack{
    final ContractOrCardAuditActivity owner;
    public BusinessCardUploadCallback(ContractOrCardAuditActivity owner, Context context) {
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
        // Touches only the dialogs, not binding views.
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        owner.warnDialog.updateAndShow(errMsg, "知道了", R.drawable.cencel_button_selector, view -> owner.warnDialog.dismiss());
    }

    @Override
    public void onSuccess(Object... objects) {
        // Returns early when the activity is finishing or destroyed, since onDestroy nulls
        // binding.
        if (owner.binding == null || owner.isFinishing() || owner.isDestroyed()) return;
        P_CompanyEditDto neededitcompany = (P_CompanyEditDto) objects[0];
        // Saved on the activity and sent with the company on the next save.
        owner.businessCardImgKey = neededitcompany.getBusinessCardImgKey();
        owner.binding.imgBusinessState.setVisibility(View.VISIBLE);
        owner.warnDialog.updateAndShow("名片上传成功", "知道了", R.drawable.cencel_button_selector, view -> owner.warnDialog.dismiss());
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
    }
}
