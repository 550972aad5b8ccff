/*
 * Handles the result of the camera permission request made from EliminateReasonActivity. A grant
 * goes straight on to that activity's account-cancellation confirmation. A denial shows a toast
 * and opens the system permission page for the camera.
 */
package com.car.portal.activity;

import android.Manifest;

import com.car.portal.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class CameraPermissionCallback implements OnPermissionCallback {

    final EliminateReasonActivity activity;
    public CameraPermissionCallback(EliminateReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        ToastUtil.show("您禁止了访问相机的权限\n请前往手机设置-应用管理-示例应用-权限中打开！");
        XXPermissions.startPermissionActivity(activity, new String[]{Manifest.permission.CAMERA});
    }
    @Override
    public void onGranted(List<String>permissions, boolean all) {
        activity.doUnRegis();
    }
}
