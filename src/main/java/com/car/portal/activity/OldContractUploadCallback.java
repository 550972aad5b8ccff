/*
 * Handles the contract photo upload: success stores oldContractImgKey, shows the contract state
 * icon and a success notice, while failure hides the icon and shows the server's message. Every
 * handled outcome closes the progress dialog.
 */
package com.car.portal.activity;

import android.content.Context;
import android.view.View;

import com.car.portal.R;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.http.HttpCallBack;

public class OldContractUploadCallback extends HttpCallBack{
    final ContractOrCardAuditActivity owner;
    public OldContractUploadCallback(ContractOrCardAuditActivity owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onError(Object... objects) {
        // Lets the base class handle the error, then closes the progress dialog.
        super.onError(objects);
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
    }
    @Override
    public void onFail(int errCode, String errMsg, boolean showErrMsg) {
        // Returns early when the activity is gone, leaving the progress dialog to onDestroy.
        if (owner.binding == null || owner.isFinishing() || owner.isDestroyed()) return;
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        owner.binding.imgContractState.setVisibility(View.GONE);
        owner.warnDialog.updateAndShow(errMsg, "知道了", R.drawable.cencel_button_selector, view -> owner.warnDialog.dismiss());
    }

    @Override
    public void onSuccess(Object... objects) {
        if (owner.binding == null || owner.isFinishing() || owner.isDestroyed()) return;
        P_CompanyEditDto neededitcompany = (P_CompanyEditDto) objects[0];
        // The key is sent with the company on the next save.
        owner.oldContractImgKey = neededitcompany.getOldContractImgKey();
        owner.binding.imgContractState.setVisibility(View.VISIBLE);
        owner.warnDialog.updateAndShow("合同上传成功", "知道了", R.drawable.cencel_button_selector, view -> owner.warnDialog.dismiss());
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
    }
}
