/*
 * Runs liveness capture on the inherited liveness screen and turns the best captured image into
 * either a returned result or a server upload. onCreate waits for the face SDK, reads
 * applyBackImage from the intent and checks the camera permission, asking at most once an hour
 * with the request time kept in MMKV. The answer goes to CameraPermissionListener, which works on
 * the userWarnDialog field. On completion the images are sorted by quality; with applyBackImage
 * the best one is returned at once, otherwise it is uploaded and liveness_status records success.
 * showMessageDialog shows the outcome, and its confirm button sets RESULT_OK only when
 * liveness_status is 1, then finishes.
 */
package com.car.portal.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.car.portal.R;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.http.HttpCallBack;
import com.car.portal.permission.PermissionRequester;
import com.car.portal.service.UserService;
import com.car.portal.util.FaceUtil;
import com.car.portal.util.LogUtils;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.CommonDialog;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessExpActivity extends FaceLivenessActivity {
    /**
     * 0 until an upload succeeds with non-null parameters, then 1; an upload error or failure
     * resets it to 0. Only 1 makes the result dialog return RESULT_OK.
     */
    private int liveness_status = 0;
    /**
     * Read from the launch intent; when true the best image is returned to the caller instead of
     * uploaded.
     */
    private boolean applyBackImage;
    private CommonDialog mDefaultDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK must be ready before the parent capture screen is created; on false the activity
        // cancels and stops here.
        if (!FaceUtil.initAndWait(5)) {
            Log.e("FaceLivenessExpActivity", "FaceSDK init timeout or failed, aborting");
            ToastUtil.show("人脸识别初始化失败，请重试");
            super.onCreate(savedInstanceState);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        applyBackImage = getIntent().getBooleanExtra("applyBackImage", false);
        // The permission check runs only after the parent setup has finished.
        newRequestPermission();
    }
    private void newRequestPermission() {
        // Nothing happens when the camera is already granted.
        if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            //验证相机权限
            long lasttime = MMKV.defaultMMKV().getLong("CAMERA_NUMBER_FLEA", 0);//上次申请的时间
            long nowTime = System.currentTimeMillis();
            // Requests are limited to one per hour using the stored time of the last one: if it
            // was 1,800,000 ms ago (30 minutes) only a toast appears, at 3,600,001 ms the request
            // is made again.
            if (nowTime - lasttime <= 1 * 60 * 60 * 1000) {
                ToastUtil.show("你拒绝了摄像头权限申请");
                return;
            }
            // The time is stored before asking, so a denied request also starts the one-hour wait.
            MMKV.defaultMMKV().putLong("CAMERA_NUMBER_FLEA", nowTime);
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new CameraPermissionListener(this));
        }
    }

    /**
     * Package-visible so CameraPermissionListener can replace and show it.
     */
    ConfirmDialog userWarnDialog;
    private MaterialDialog dialog;
    /**
     * Shows a new progress dialog for true and dismisses the last one created for false.
     */
    private void onshow(boolean ing){
        if (ing) {
            dialog=new MaterialDialog.Builder(this).title("识别中").content("请稍后...").progress(true, 0).show();
        }else{
            if(dialog!=null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // All three dialogs are dismissed and released before the parent teardown so none outlives
        // the window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (mDefaultDialog != null &&mDefaultDialog.isShowing()) {
            mDefaultDialog.dismiss();
        }
        mDefaultDialog = null;
        if(userWarnDialog!=null){
            userWarnDialog.dismiss();
        }
        userWarnDialog = null;
        super.onDestroy();
    }
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on each lookup, so the font scale reads 1.0 even
        // when the system uses, say, 1.3.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isSuccess = false;
        // Any single granted entry counts as success; when all are denied, or the arrays are
        // empty, a toast is shown and the screen finishes.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isSuccess = true;
                break;
            }
        }
        if (!isSuccess) {
            ToastUtil.show("您禁止了访问相机的权限，无法使用该功能！");
            finish();
        }
    }
    /**
     * android 6.0 以上需要动态申请权限
     */
    private void requestPermissions(int requestCode, String permission) {
        if (permission == null || permission.length() <= 0) {
            return;
        }
        try {
            // The counter stored in MMKV sends the first call to the system prompt and, after
            // storing 2, every later call to the explanation dialog.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                int cameraNumber=MMKV.defaultMMKV().getInt("CAMERA_NUMBER_FLEA",0);
                if(cameraNumber<1){
                    PermissionRequester.request(this, new String[]{permission}, requestCode);
                    MMKV.defaultMMKV().putInt("CAMERA_NUMBER_FLEA",cameraNumber+2);
                }else {
                    if (userWarnDialog == null) {
                        userWarnDialog = new ConfirmDialog(this);
                    }
                    userWarnDialog.updateAndShow(getString(R.string.txt_msg_41), "检测到您未开启摄像头权限，将无法进行人脸认证功能，是否开启", "立即开启", "关闭", v -> {
                        userWarnDialog.dismiss();
                        // When the system still allows its prompt, ask again; otherwise a new
                        // dialog points to settings and finishes on confirm.
                        if (shouldShowRequestPermissionRationale(permission)) {
                            PermissionRequester.request(this, new String[]{permission}, requestCode);
                        } else {
                            userWarnDialog = null;
                            userWarnDialog = new ConfirmDialog(FaceLivenessExpActivity.this);
                            userWarnDialog.updateAndShow("您已设置相机权限不再提示，请前往设置-应用列表-示例物流-权限中打开！", "知道了", R.drawable.cencel_button_selector, v1 -> {
                                userWarnDialog.dismiss();
                                finish();
                            });
                        }
                    }, v -> {
                        userWarnDialog.dismiss();
                        finish();
                    });
                }
            }
        } catch (Exception e) {
            // Failures are only logged and the screen stays open.
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 采集完成接口，用于展示结束界面UI，和回传数据
     *
     * @param status         错误码，成功：OK
     * @param message        错误信息
     * @param base64ImageMap 采集完成返回的图片信息
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> imgMap, int action) {
        super.onLivenessCompletion(status, message, base64ImageMap, imgMap, action);
        // Only a completed OK capture goes on; a timeout shows a refusal and other codes are
        // ignored.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            onshow(true);
            if(base64ImageMap != null && base64ImageMap.size() > 0){
                List<Map.Entry<String, ImageInfo>> list =
                        new ArrayList<>(base64ImageMap.entrySet());
                // 根据图片质量值由大到小排序
                Collections.sort(list, (c1, c2) -> {
                    // Sorts by the float in the third underscore-separated part of each key,
                    // highest first, so a_b_0.91 comes before a_b_0.72; keys without that part
                    // throw.
                    String[] c1Keys = c1.getKey().split("_");
                    String[] c2Keys = c2.getKey().split("_");
                    return Float.valueOf(c2Keys[2]).compareTo(Float.valueOf(c1Keys[2]));
                });
                // Hands the best image back under faceImageBase64 with RESULT_OK, skipping both
                // the upload and the result dialog.
                if(applyBackImage){
                    Intent intent = new Intent();
                    intent.putExtra("faceImageBase64", list.get(0).getValue().getBase64());
                    setResult(RESULT_OK,intent);
                    finish();
                    return;
                }
                // The upload is asynchronous; error and failure both reset liveness_status and
                // show the same refusal text.
                UserService.getUserService().uploadFaceImg(list.get(0).getValue().getBase64(), 1 , new HttpCallBack() {
                    @Override
                    public void onError(Object... params) {
                        super.onError(params);
                        onshow(false);
                        liveness_status = 0;
                        showMessageDialog("人脸识别-失败","识别失败，请重试或联系客服!","refuse");
                    }

                    @Override
                    public void onFail(int status, String message, boolean map) {
                        super.onFail(status, message, map);
                        onshow(false);
                        liveness_status = 0;
                        showMessageDialog("人脸识别-失败","识别失败，请重试或联系客服!","refuse");
                    }
                    @Override
                    public void onSuccess(Object... params) {
                        onshow(false);
                        // A success with null parameters closes the progress dialog but shows no
                        // result and leaves liveness_status unchanged.
                        if(params!= null){
                            liveness_status = 1;
                            showMessageDialog("人脸识别-成功","检测成功,请等待审核！","accept");
                        }
                    }
                });
            }else{
                // With no images liveness_status stays 0, so confirming finishes without
                // RESULT_OK.
                showMessageDialog("人脸比对成功","图片裁剪数据未获取到，请退出重试！","accept");
            }
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout){
            showMessageDialog("人脸识别-失败","识别超时，请重试或联系客服！","refuse");
        }
    }

    /**
     * Built on the first call only; the confirm action dismisses it, sets RESULT_OK when
     * liveness_status is 1 and finishes. Nothing is shown once the screen is finishing or
     * destroyed, as when the upload answers after the user has left.
     */
    private void showMessageDialog(String title, String msg, String status) {
        if (isFinishing() || isDestroyed()) return;
        if (mDefaultDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(title).setMessage(msg).setStatus(status).setNegativeButton("确认", (dialog, which) -> {
                mDefaultDialog.dismiss();
                if(liveness_status==1) {
                    setResult(RESULT_OK);
                }
                finish();
            });
            mDefaultDialog = builder.create();
            // Cancelable, so a back press closes only the dialog and leaves the screen open
            // without a result.
            mDefaultDialog.setCancelable(true);
        }
        // Shown only when not already visible, so repeated calls do not stack.
        if (!mDefaultDialog.isShowing()) {
            mDefaultDialog.show();
        }
    }
    @Override
    public void finish() {
        super.finish();
    }
}
