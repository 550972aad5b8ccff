/*
 * Permission result for the license capture (ImageClickListener) or the contract tile
 * (ContractOrCardAuditActivity): a grant starts the camera whatever the all flag says, and a denial
 * shows the settings hint that the activity's stateClick acts on.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class BankCardPermissionCallback implements OnPermissionCallback {

    final ImageClickListener listener;
    final ContractOrCardAuditActivity owner;

    public BankCardPermissionCallback(ImageClickListener listener) {
        this.listener = listener;
        this.owner = null;
    }

    public BankCardPermissionCallback(ContractOrCardAuditActivity owner) {
        this.listener = null;
        this.owner = owner;
    }

    @Override
    public void onDenied(List<String> denied, boolean never) {
        ToastUtil.show("请按照界面提示操作");
        android.widget.TextView txtState = listener != null ? listener.activity.binding.txtState : owner.binding.txtState;
        txtState.setVisibility(View.VISIBLE);
        txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
    }

    @Override
    public void onGranted(List<String> granted, boolean all) {
        if (listener != null) {
            listener.activity.gainImageTypeBankCard();
        } else {
            owner.gainImageBankCard();
        }
    }
}
