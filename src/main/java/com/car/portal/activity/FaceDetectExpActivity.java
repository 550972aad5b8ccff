/*
 * Runs face capture on the inherited detect screen, picks the best captured image and either
 * returns it directly or sends it to the server for a face match. onCreate waits for the face SDK
 * before the parent screen starts, then reads the match type, an event source key and an optional
 * goods entity from the launch intent. When capture ends, onDetectCompletion sorts the images and
 * shows a progress dialog while matching. Every outcome goes to showMessageDialog, whose confirm
 * button returns isone, the image and the goods entity with code WITHDRAWSLCODE, posts the source
 * key on EventBus and finishes. requestPermissions asks the system once and afterwards explains
 * through a confirmation dialog, keeping a counter in MMKV between runs.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.car.portal.R;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.permission.PermissionRequester;
import com.car.portal.service.UserService;
import com.car.portal.util.FaceUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.CommonDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FaceDetectExpActivity extends FaceDetectActivity {
    /**
     * Result code the confirm button passes to setResult for every outcome, success or failure;
     * callers read the isone extra to tell them apart.
     */
    public static int WITHDRAWSLCODE = 100;
    /**
     * When true, a successful capture skips the server match and returns the best image as
     * faceBa64; nothing in this class sets it, so it stays false unless set from outside.
     */
    public boolean isShowToggle = false;
    private CommonDialog mDefaultDialog;
    /**
     * Becomes true only when the match succeeds or the toggle path returns the image; it is sent
     * back as the isone result extra.
     */
    private boolean isone = false;
    private TextView txt_toggle_password;

    //失败提示
    private ConfirmDialog userWarnDialog;
    private MaterialDialog dialog;

    public String matchType;
    private GoodsDetailListEntity.DataEntity dataEntity;
    private String sourceType;
    private final int CAMERA_CODE = 0x100;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The face SDK must be ready before the parent onCreate builds the capture screen; on
        // false the activity cancels and ends here.
        if (!FaceUtil.initAndWait(5)) {
            Log.e("FaceDetectExpActivity", "FaceSDK init timeout or failed, aborting");
            ToastUtil.show("人脸识别初始化失败，请重试");
            try {
                super.onCreate(savedInstanceState);
            } catch (Exception e) {
                Log.e("FaceDetectExpActivity", "Error during onCreate: " + e.getMessage());
            }
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // A failure inside the parent setup is logged and turned into a cancelled result instead
        // of a crash, so the extras below are read only after the parent started.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            Log.e("FaceDetectExpActivity", "Error during onCreate: " + e.getMessage());
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // matchType may be null and is then sent as an empty string; a non-empty face_sourceKey is
        // posted on EventBus when the result dialog is confirmed.
        matchType = getIntent().getStringExtra("matchType");
        sourceType = getIntent().getStringExtra("face_sourceKey");

        // The goods entity is not used here; it is returned in the result under the same key.
        if (getIntent().hasExtra("goods")){
            dataEntity = (GoodsDetailListEntity.DataEntity) getIntent().getSerializableExtra("goods");
        }
    }

    /**
     * Shows a new indeterminate progress dialog for true and dismisses the last one created for
     * false; each true call replaces the reference, so each show should be paired with one
     * dismiss.
     */
    private void onshow(boolean ing) {
        if (ing) {
            dialog = new MaterialDialog.Builder(this).title("识别中").content("请稍后...").progress(true, 0).show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Resets the configuration to defaults on every lookup, so values such as font scale do not
     * follow system settings; a system font scale of 1.3, for example, is replaced by 1.0.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 采集完成接口
     *
     * @param code         错误码，成功：OK
     * @param errorMessage 失败时提示信息
     * @param base64Map    采集完成返回的图片信息
     */
    @Override
    public void onDetectCompletion(FaceStatusNewEnum code, String errorMessage,
                                   HashMap<String, ImageInfo> base64Map, HashMap<String, ImageInfo> optionMap) {
        super.onDetectCompletion(code, errorMessage, base64Map, optionMap);
        // mIsCompletion comes from the parent class; only a completed OK capture goes on to image
        // selection, a timeout shows a refusal and other codes do nothing here.
        if (code == FaceStatusNewEnum.OK && mIsCompletion) {
            onshow(true);
            // 获取最优图片
            if (base64Map != null && base64Map.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list =
                        new ArrayList<>(base64Map.entrySet());

                // 根据图片质量值由大到小排序
                Collections.sort(list, (c1, c2) -> {
                    // Each key is split on underscores and its third part parsed as a float
                    // quality score, highest first: for keys a_b_0.72 and a_b_0.91 the 0.91 entry
                    // comes first. A key with fewer than three parts or a non-numeric third part
                    // throws.
                    String[] c1Keys = c1.getKey().split("_");
                    String[] c2Keys = c2.getKey().split("_");
                    return Float.valueOf(c2Keys[2]).compareTo(Float.valueOf(c1Keys[2]));
                });
                // 选取质量最高的图片
                if (isShowToggle) {
                    isone = true;
                    onshow(false);
                    showMessageDialog("人脸比对成功", "比对成功", list.get(0).getValue().getBase64(), "accept");
                } else {
                    // The image base64 travels under the key base64Map, together with userType 0
                    // and the match type.
                    Map<String, Object> map = new HashMap<>();
                    map.put("base64Map", list.get(0).getValue().getBase64());
                    map.put("userType", 0);
                    map.put("matchType", matchType != null ? matchType : "");
                    // The callbacks arrive after this method returns; onError only closes the
                    // progress dialog and shows no result, while onFail shows the server message
                    // with the refuse status.
                    UserService.getUserService().uploadFaceMatch(map, new HttpCallBack(this) {
                        @Override
                        public void onError(Object... params) {
                            super.onError(params);
                            onshow(false);
                        }

                        @Override
                        public void onFail(int status, String message, boolean map) {
                            super.onFail(status, message, map);
                            onshow(false);
                            showMessageDialog("人脸比对失败", message, "", "refuse");
                        }

                        @Override
                        public void onSuccess(Object... params) {
                            // isone is set before the dialog opens so the confirm button returns
                            // true; no image is attached on this path.
                            isone = true;
                            onshow(false);
                            showMessageDialog("人脸比对成功", "比对成功", "", "accept");
                        }
                    });
                }
            } else {
                // An OK result without images leaves isone false, so the caller sees no match
                // despite the accept status.
                onshow(false);
                showMessageDialog("人脸比对成功", "图片裁剪数据未获取到，请退出重试！", "", "accept");
            }
        } else if (code == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            showMessageDialog("人脸图像采集", "采集超时", "", "refuse");
        }

    }

    /**
     * The dialog and its confirm action are built on the first call only; later calls reuse that
     * instance. Nothing is shown once the screen is finishing or destroyed, as when the match
     * answers after the user has left.
     */
    private void showMessageDialog(String title, String msg, String url, String status) {
        if (isFinishing() || isDestroyed()) return;
        if (mDefaultDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(title).setMessage(msg).setStatus(status).setNegativeButton("确认", (dialog, which) -> {
                if (mDefaultDialog != null) {
                    mDefaultDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("isone", isone);
                if (!StringUtil.isNullOrEmpty(url)) {
                    intent.putExtra("faceBa64", url);
                }
                if (dataEntity != null) {
                    intent.putExtra("goods", dataEntity);
                }
                // The result is set before finishing, with the image added only when url is
                // non-empty and the goods entity only when one came in.
                FaceDetectExpActivity.this.setResult(WITHDRAWSLCODE, intent);
                if (!StringUtil.isNullOrEmpty(sourceType)) {
                    EventBus.getDefault().post(sourceType);
                }
                finish();
            });
            mDefaultDialog = builder.create();
            // Not cancelable, so leaving the dialog always goes through the confirm action, which
            // sets the result and finishes.
            mDefaultDialog.setCancelable(false);
        }
        // Dismissing before showing keeps a single visible instance when a later callback calls
        // this again.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Both dialogs are dismissed and released so none outlives the activity window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (mDefaultDialog != null) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns as soon as any requested permission is granted; only when all are denied, or the
        // arrays are empty, does it show a toast and finish.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        ToastUtil.show("您禁止了访问相机的权限，无法使用该功能！");
        finish();
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    public void requestPermissions(int requestCode, String permission) {
        // Null or empty permission names are ignored, and nothing happens when the permission is
        // already granted.
        if (permission == null || permission.length() <= 0) {
            return;
        }
        try {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // The stored counter chooses between the system prompt and the explanation dialog:
                // at 0 it requests and stores 2, so every later call, in this run or a later one,
                // goes to the dialog.
                int cameraNumber = MMKV.defaultMMKV().getInt("CAMERA_NUMBER_FLEA", 0);
                if (cameraNumber < 1) {
                    PermissionRequester.request(this, new String[]{permission}, requestCode);
                    MMKV.defaultMMKV().putInt("CAMERA_NUMBER_FLEA", cameraNumber + 2);
                } else {
                    if (userWarnDialog == null) {
                        userWarnDialog = new ConfirmDialog(this);
                    }
                    userWarnDialog.updateAndShow(getString(R.string.txt_msg_41), "检测到您未开启摄像头权限，将无法进行人脸认证功能，是否开启", "立即开启", "取消", v -> {
                        userWarnDialog.dismiss();
                        // If the system will still show its prompt, ask again; otherwise a new
                        // single-button dialog points to settings and finishes the screen on
                        // confirm.
                        if (shouldShowRequestPermissionRationale(permission)) {
                            PermissionRequester.request(this, new String[]{permission}, requestCode);
                        } else {
                            userWarnDialog = null;
                            userWarnDialog = new ConfirmDialog(FaceDetectExpActivity.this);
                            userWarnDialog.updateAndShow("您已设置相机权限不再提示，请前往【手机设置】-【应用管理】-【示例物流】-【权限】中打开！", "知道了", R.drawable.cencel_button_selector, v1 -> {
                                userWarnDialog.dismiss();
                                finish();
                            });
                        }
                    }, v -> {
                        // Cancelling the explanation ends the screen.
                        userWarnDialog.dismiss();
                        finish();
                    });

                }
            }

        } catch (Exception e) {
            // Any failure while checking or showing dialogs is only printed; the activity keeps
            // running.
            e.printStackTrace();
        }
    }

}
