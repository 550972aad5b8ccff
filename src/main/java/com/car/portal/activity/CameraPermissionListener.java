/*
 * Receives the camera permission answer requested by FaceLivenessExpActivity and, on denial,
 * replaces that activity's userWarnDialog with one offering the app's permission settings.
 */
package com.car.portal.activity;

import android.Manifest;

import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.util.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;

import java.util.List;

public class CameraPermissionListener implements OnPermissionCallback{
    final FaceLivenessExpActivity activity;
    public CameraPermissionListener(FaceLivenessExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        ToastUtil.show("你拒绝了摄像头权限申请");
        activity.userWarnDialog = null;
        activity.userWarnDialog = new ConfirmDialog(activity);
        // Choosing settings opens the permission screen for the camera and finishes the activity;
        // cancelling only closes the dialog.
        activity.userWarnDialog.updateAndShow("权限开启提示", "您已设置相机权限不再提示，请前往设置-应用列表-示例物流-权限中打开！", "设置", "取消", v -> {
            //拒绝  跳转相机应用设置
            activity.userWarnDialog.dismiss();
            XXPermissions.startPermissionActivity(activity,new String[]{Manifest.permission.CAMERA});
            activity.finish();
        },v -> activity.userWarnDialog.dismiss());
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        Toaster.show("获取摄像头授机成功");
    }
}
