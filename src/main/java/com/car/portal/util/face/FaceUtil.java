/*
 * Explains the face check, then starts the goods-release face verification or handles a missing
 * camera permission. When the user confirms, a granted camera permission launches
 * FaceDetectExpActivity with the match type, source key and goods entity. Otherwise a persisted
 * MMKV counter allows only one in-app camera request; later denials lead to a dialog that opens
 * the system permission page. Each step re-reads the weakly held activity.
 */
package com.car.portal.util.face;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.car.portal.R;
import com.car.portal.activity.FaceDetectExpActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.permission.PermissionRequester;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

/**
 * 人脸识别工具类
 */
public class FaceUtil {

    public final static String FACE_MATCH_TYPE_RELEASE = "RELEASEGOODS";
    /**
     * Request code passed with the in-app camera permission request.
     */
    public final static int DEFINED_CODE = 0xde;

    /**
     * Held weakly so this helper does not keep the activity alive; get() returns null once it is
     * collected.
     */
    private final WeakReference<Activity> mContextActivity;

    public FaceUtil(Activity contextActivity) {
        mContextActivity = new WeakReference<>(contextActivity);
    }


    /***
     * 处理人脸识别
     */
    public void doFaceCheck(String sourceKey, GoodsDetailListEntity.DataEntity goodsDetailEntity) {
        ConfirmDialog mConfirmDialog = new ConfirmDialog(mContextActivity.get());
        mConfirmDialog.updateAndShow("操用说明", "为了杜绝盗用身份发货，平台进行随机人脸验证,完成后才能发货，人脸识别需要打开摄像头权限，否则无法进行。", "确认", v -> {
            mConfirmDialog.dismiss();
            boolean result = XXPermissions.isGranted(mContextActivity.get(), Manifest.permission.CAMERA);
            if (result) {
                Intent mStartFaceIntent = new Intent(mContextActivity.get(), FaceDetectExpActivity.class);
                mStartFaceIntent.putExtra("matchType", FACE_MATCH_TYPE_RELEASE);
                mStartFaceIntent.putExtra("face_sourceKey", sourceKey);
                mStartFaceIntent.putExtra("goods", goodsDetailEntity);
                mContextActivity.get().startActivity(mStartFaceIntent);
            } else {
                int cameraNumber = MMKV.defaultMMKV().getInt("CAMERA_NUMBER_DFN", 0);
                // Example: a counter of 0 asks in-app and stores 1; any later denial then falls to
                // the settings dialog.
                if (cameraNumber < 1) {
                    PermissionRequester.request(mContextActivity.get(), new String[]{Manifest.permission.CAMERA}, DEFINED_CODE);//相机权限
                    // The counter rises when the request is made, not when it is granted, so the
                    // in-app prompt appears at most once per MMKV store.
                    MMKV.defaultMMKV().putInt("CAMERA_NUMBER_DFN", cameraNumber + 1);
                } else {
                    ConfirmDialog mDialog = new ConfirmDialog(mContextActivity.get());
                    mDialog.updateAndShow(CarApplication.getInstance().getString(R.string.txt_msg_41), "由于您拒绝了摄像头的权限，需要跳转到系统权限自行开启", "去开启", "取消", view1 -> {
                        mDialog.dismiss();
                        XXPermissions.startPermissionActivity(mContextActivity.get(), new String[]{Manifest.permission.CAMERA});
                    }, view1 -> {
                        mDialog.dismiss();
                    });
                }
            }
        });
    }
}
