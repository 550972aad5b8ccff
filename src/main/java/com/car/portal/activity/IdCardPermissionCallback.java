/*
 * Permission result for the ID-front capture (LegalClickListener) or the ID-card tile
 * (ContractOrCardAuditActivity): a grant launches the camera without checking the all flag, and a
 * denial shows a toast and the settings hint.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class IdCardPermissionCallback implements OnPermissionCallback {

    final LegalClickListener listener;
    final ContractOrCardAuditActivity owner;

    public IdCardPermissionCallback(LegalClickListener listener) {
        this.listener = listener;
        this.owner = null;
    }

    public IdCardPermissionCallback(ContractOrCardAuditActivity owner) {
        this.listener = null;
        this.owner = owner;
    }

    @Override
    public void onDenied(List<String> denied, boolean never) {
        android.widget.TextView txtState;
        if (listener != null) {
            ToastUtil.show("权限打开失败，请行自打开再操作");
            txtState = listener.activity.binding.txtState;
        } else {
            ToastUtil.show("请按照界面提示操作");
            txtState = owner.binding.txtState;
        }
        txtState.setVisibility(View.VISIBLE);
        // The hint stays visible until tapped, when stateClick hides it.
        txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
    }

    @Override
    public void onGranted(List<String> granted, boolean all) {
        if (listener != null) {
            listener.activity.gainImageIdCArdFront();
        } else {
            owner.gainImageBankCardFront();
        }
    }
}
