/*
 * Click handler for the business-license image: with the permissions granted it opens the license
 * capture at once; otherwise it shows an explanation dialog at most once per two days before
 * requesting them, and between prompts shows a hint that leads to settings.
 */
package com.car.portal.activity;

import android.view.View;

import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.util.Click;
import com.car.portal.util.PermissionUtil;
import com.car.portal.util.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

public class ImageClickListener implements View.OnClickListener {

    final CompanyInfoNewActvivty activity;

    public ImageClickListener(CompanyInfoNewActvivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Click.isFastClick()) {
            return;
        }
        if (XXPermissions.isGranted(activity, PermissionUtil.permissionTeamCS())) {
            activity.gainImageTypeBankCard();
        } else {
            long currentTime = System.currentTimeMillis();
            // The key is shared with LegalClickListener, so a prompt from either image suppresses
            // the other's for the same period; zero means never asked.
            long lastTime = MMKV.defaultMMKV().getLong("store_right_apply_time", 0L);
            //不存在，或超过两天，才显示申请权限
            long limitTime = 2L * 24 * 60 * 60 * 1000;
            // The limit is 172,800,000 ms; on first use lastTime is 0, so the difference is the
            // whole epoch time and the dialog shows.
            if ((currentTime - lastTime) > limitTime) {
                // Saved when the dialog appears, before the user answers, so even a refusal starts
                // the two-day wait.
                MMKV.defaultMMKV().putLong("store_right_apply_time", currentTime);
                ConfirmDialog storeDialog = new ConfirmDialog(activity);
                storeDialog.updateAndShow("限权申请说明", "获取:【摄像头】权限用于拍照完成人脸采集，拍照时需要【存储权】限保存相片，请在下一步提示权限申请时【允许】，否则无法进行下一步操作。", "继续", "拒绝", confirmView -> {
                    storeDialog.dismiss();
                    XXPermissions.with(activity).permission(PermissionUtil.permissionTeamCS()).request(new BankCardPermissionCallback(this));
                }, cancelView -> {
                    storeDialog.dismiss();
                    activity.binding.txtState.setVisibility(View.VISIBLE);
                    ToastUtil.show("请按照界面提示操作");
                    activity.binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
                });
                storeDialog.setCancelEnable(false);
                // Cancel stays disabled until the five-second countdown ends; the timer is stored
                // on the activity so onDestroy can cancel it.
                activity.countDownTimer = new PermissionCountDownTimer(this, 5000, 1000, storeDialog);
                activity.countDownTimer.start();
            } else {
                activity.binding.txtState.setVisibility(View.VISIBLE);
                ToastUtil.show("请按照界面提示操作");
                activity.binding.txtState.setText("由于您多次拒绝权限申请，获取摄像头或相册存储权限，以完成拍照或上传，点这里跳转设置手动开启");
            }
        }
    }
}
