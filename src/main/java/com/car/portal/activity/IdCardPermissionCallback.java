/*
 * Permission result for the ID-front capture: a grant launches the camera without checking the all
 * flag, and a denial shows a toast and the settings hint.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class IdCardPermissionCallback implements OnPermissionCallback {

    final LegalClickListener listener;

    public IdCardPermissionCallback(LegalClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(List<String> denied, boolean never) {
        ToastUtil.show("权限打开失败，请行自打开再操作");
        listener.activity.binding.txtState.setVisibility(View.VISIBLE);
        // The hint stays visible until tapped, when stateClick hides it.
        listener.activity.binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
    }

    @Override
    public void onGranted(List<String> granted, boolean all) {
        listener.activity.gainImageIdCArdFront();
    }
}
