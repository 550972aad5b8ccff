/*
 * Result of the permission request started from the ID-card tile: a grant opens ID-card front
 * capture, a denial shows the hint that leads to the settings.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class IdCardPermissionCallback implements OnPermissionCallback {
    final ContractOrCardAuditActivity owner;
    public IdCardPermissionCallback(ContractOrCardAuditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Same hint and toast the activity shows when a new request is blocked by the 48-hour
        // wait.
        owner.binding.txtState.setVisibility(View.VISIBLE);
        ToastUtil.show("请按照界面提示操作");
        owner.binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");

    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        owner.gainImageBankCardFront();
    }
}
