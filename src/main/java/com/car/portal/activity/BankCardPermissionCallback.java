/*
 * Permission result for the license capture: a grant starts the camera whatever the all flag says,
 * and a denial shows the settings hint that the activity's stateClick acts on.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class BankCardPermissionCallback implements OnPermissionCallback {

    final ImageClickListener listener;

    public BankCardPermissionCallback(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(List<String> denied, boolean never) {
        ToastUtil.show("请按照界面提示操作");
        listener.activity.binding.txtState.setVisibility(View.VISIBLE);
        listener.activity.binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
    }

    @Override
    public void onGranted(List<String> granted, boolean all) {
        listener.activity.gainImageTypeBankCard();
    }
}
