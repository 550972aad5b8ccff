/*
 * Handles the business-license recognition response. It converts the response data into a fresh
 * DTO, copies the identify status, image key and counters into the activity, then either fills the
 * form from the recognised text or explains why not. Error, failure and normal success all dismiss
 * the progress dialog it was given.
 */
package com.car.portal.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.StringUtil;
import com.google.gson.internal.LinkedTreeMap;

public class LicenseImageCallback extends HttpCallBack {

    final CompanyInfoNewActvivty activity;
    final ProgressDialog licenseImgDialog;

    public LicenseImageCallback(CompanyInfoNewActvivty activity, Context context, ProgressDialog licenseImgDialog) {
        super(context);
        this.activity = activity;
        this.licenseImgDialog = licenseImgDialog;
    }

    @Override
    public void onError(Object... objs) {
        super.onError(objs);
        if (licenseImgDialog != null) {
            licenseImgDialog.dismiss();
        }
    }

    @Override
    public void onFail(int code, String message, boolean finish) {
        if (licenseImgDialog != null) {
            licenseImgDialog.dismiss();
        }
        // A server-side failure shows its message in the activity's shared warning dialog.
        activity.warnDialog.updateAndShow(message, "知道了", R.drawable.cencel_button_selector, v2 -> activity.warnDialog.dismiss());
    }

    @Override
    public void onSuccess(Object... objs) {
        if (activity.binding == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        P_CompanyEditDto company = new P_CompanyEditDto();
        BaseEntity entity = (BaseEntity) objs[0];
        // The data is expected as a Gson LinkedTreeMap; LinkMapToObjectUtil copies its entries
        // onto the empty DTO.
        LinkMapToObjectUtil.getObject((LinkedTreeMap<String, Object>) entity.getData(), company);

        activity.licenseIdentify = company.getIsIdentify();
        // The image key is stored even when recognition fails, and isCanSend sends whatever was
        // stored last.
        activity.licenseImgKey = company.getLicenseImgKey();
        activity.licenseIdentifyCount = company.getLicenseIdentifyCount();
        activity.licenseIdentifyMaxCount = company.getLicense_identify_max_count();

        if (activity.licenseIdentify == 1) {  //识别成功
            // Success needs both a name and a license id; otherwise the user is told to retake or
            // type the details and the status icon is hidden.
            if (StringUtil.isNullOrEmpty(company.getName()) || StringUtil.isNullOrEmpty(company.getLicense_id())) {
                activity.warnDialog.updateAndShow("图像识别不完整，拍清楚和完整一些，或者手动输入", "知道了", R.drawable.cencel_button_selector, v2 -> activity.warnDialog.dismiss());
                activity.binding.imgCompanyState.setVisibility(View.GONE);
            } else {
                // Resets the legal-person edit state: the flag returns to auto-recognised and the
                // field, possibly disabled by a declined prompt in openEdit, becomes editable
                // again.
                activity.automaticAuditBl = true;
                activity.binding.companyInfoLegaler.setEnabled(true);
                activity.binding.companyInfoName.setText(company.getName());
                activity.binding.companyInfoLegaler.setText(company.getLegaler());
                activity.binding.companyInfoDecs.setText(company.getDecs());
                activity.binding.companyInfoAddress.setText(company.getAddress());
                activity.binding.companyInfoOrgid.setText(company.getLicense_id());
                activity.binding.imgCompanyState.setVisibility(View.VISIBLE);
                activity.warnDialog.updateAndShow("营业执照识别成功", "知道了", R.drawable.cencel_button_selector, v2 -> activity.warnDialog.dismiss());
            }
        } else if (activity.licenseIdentifyCount == activity.licenseIdentifyMaxCount) {      //识别次数超限
            activity.warnDialog.updateAndShow("营业执照识别次数已超过最大次数限制，如尚未审核通过，请另行联系客服。", "知道了", R.drawable.cencel_button_selector, v2 -> activity.warnDialog.dismiss());
            activity.binding.imgCompanyState.setVisibility(View.GONE);
        } else {
            activity.binding.imgCompanyState.setVisibility(View.GONE);
        }
        if (licenseImgDialog != null) {
            licenseImgDialog.dismiss();
        }
        // Runs after the branches above, so a name of that marker value shows a failure message
        // even when the success path already ran.
        if ("无".equals(company.getName())) {
            activity.warnDialog.updateAndShow("图像识别不成功，拍清楚和完整一些，或者手动输入", "知道了", R.drawable.cencel_button_selector, v2 -> activity.warnDialog.dismiss());
            activity.binding.imgCompanyState.setVisibility(View.GONE);
        }
    }
}
