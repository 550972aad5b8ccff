/*
 * Click handler for the legal-person ID image, following the same permission flow as the license
 * image but opening the ID-front capture with its own callback and timer.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.util.Click;
import com.car.portal.util.PermissionUtil;
import com.car.portal.util.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

public class LegalClickListener implements View.OnClickListener {

    final CompanyInfoNewActvivty activity;

    public LegalClickListener(CompanyInfoNewActvivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Click.isFastClick()) {
            return;
        } else if (XXPermissions.isGranted(activity, PermissionUtil.permissionTeamCS())) {
            activity.gainImageIdCArdFront();
        } else {
            long currentTime = System.currentTimeMillis();
            // Reads the same key as ImageClickListener, so both images share one two-day prompt
            // window.
            long lastTime = MMKV.defaultMMKV().getLong("store_right_apply_time", 0L);
            //不存在，或超过两天，才显示申请权限
            long limitTime = 2L * 24 * 60 * 60 * 1000;
            // With a zero timestamp the difference exceeds the 172,800,000 ms limit, so the first
            // request shows the explanation.
            if ((currentTime - lastTime) > limitTime) {
                // Recorded before the user chooses, so declining still blocks a new prompt for two
                // days.
                MMKV.defaultMMKV().putLong("store_right_apply_time", currentTime);
                ConfirmDialog storeDialog = new ConfirmDialog(activity);
                storeDialog.updateAndShow("限权申请说明", "获取:【摄像头】权限用于拍照完成人脸采集，拍照时需要【存储权】限保存相片，请在下一步提示权限申请时【允许】，否则无法进行下一步操作。", "继续", "拒绝", con -> {
                    storeDialog.dismiss();
                    XXPermissions.with(activity)
                            .permission(PermissionUtil.permissionTeamCS())
                            .request(new IdCardPermissionCallback(this));
                }, cancel -> {
                    storeDialog.dismiss();
                    activity.binding.txtState.setVisibility(View.VISIBLE);
                    ToastUtil.show("请按照界面提示操作");
                    activity.binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
                });
                storeDialog.setCancelEnable(false);
                // Cancel is blocked until this timer finishes; it replaces the activity's timer
                // reference so onDestroy cancels it.
                activity.countDownTimer = new IdCardCountDownTimer(this, 5000, 1000, storeDialog);
                activity.countDownTimer.start();
            } else {
                // Inside the window no dialog is shown; tapping the hint opens settings through
                // the activity's stateClick.
                activity.binding.txtState.setVisibility(View.VISIBLE);
                ToastUtil.show("请按照界面提示操作");
                activity.binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
            }
        }
    }
}
