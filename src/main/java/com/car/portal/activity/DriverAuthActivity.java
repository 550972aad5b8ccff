/*
 * Takes four identity photos, uploads each one to the file server as base64 JPEG, and submits the
 * returned file ids together with driver_json. hints and images are parallel arrays indexed by
 * photo slot. The slot is used as the camera request code and comes back in onActivityResult.
 * There it picks the driverImg field for the id and the ImageView for the photo: slots 0 to 3 map
 * to identImage, personalImage, drivingImage and driverLicense. uriFilePath links each camera
 * launch to its result. Leaving by the back key or the return icon hands driver_json back with
 * result code 5.
 */
package com.car.portal.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.DriverIdentifyBinding;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FileUploadVo;
import com.car.portal.entity.P_Driver_Img;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.Base64Util;
import com.car.portal.util.ImageLoadUtils;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：点提示文字拍摄身份证、头像、驾驶证、行驶证照片，逐张上传到文件服务器并显示，再连同 driver_json
 * 提交；返回时以结果码 5 把资料交回认证中心
 */
public class DriverAuthActivity extends RetriveBaseactivity {

    DriverIdentifyBinding binding;
    private String driverJson;
    /**
     * The file ids of the uploaded photos, in the fields of the driver's image record.
     */
    private final P_Driver_Img driverImg = new P_Driver_Img();
    /**
     * Ordered by photo slot, matching the camera request codes and the order used in submit().
     */
    private TextView[] hints;
    private ImageView[] images;
    /**
     * Set just before each camera launch and read back in onActivityResult, so only the most
     * recent capture's path is kept.
     */
    private Uri uriFilePath;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverIdentifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        driverJson = getIntent().getStringExtra("driver_json");
        hints = new TextView[]{binding.textIdentImgHint, binding.textPersonImgHint, binding.textDrivingImgHint, binding.textDriveImgHint};
        images = new ImageView[]{binding.driverIdentImg, binding.driverPersonImg, binding.driverDrivingImg, binding.driverDriveImg};
        // Sends the layout's bound clicks to onClick, which works out the photo slot from the
        // clicked view.
        binding.setClickListener(this::onClick);
        binding.txtState.setOnClickListener(v -> binding.txtState.setVisibility(View.GONE));
        binding.driverIdentComfirm.setOnClickListener(v -> submit());
    }

    private void onClick(View v) {
        if (v == binding.imgIdentifyReturn) {
            back();
            return;
        }
        // The slot is the clicked hint's position. A view that is not a hint gives -1, and the
        // range check in onActivityResult rejects that.
        int photo = Arrays.asList(hints).indexOf(v);
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request((permissions, all) -> {
            if (all) {
                uriFilePath = getImageCropUri();
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath", uriFilePath.getPath());
                // Only slot 0 asks the camera for its ID-card-front mode; the other slots use
                // general capture.
                intent.putExtra("contentType", photo == 0 ? "IDCardFront" : "general");
                startActivityForResult(intent, photo);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled captures and any request code outside 0 to 3, so images[requestCode]
        // cannot go out of range.
        if (resultCode != RESULT_OK || requestCode < 0 || requestCode >= images.length || uriFilePath == null) {
            return;
        }
        String path = uriFilePath.getPath();
        Map<String, Object> map = new HashMap<>();
        map.put("base64", Base64Util.imgToBase64String(path));
        map.put("fileType", Bitmap.CompressFormat.JPEG.name());
        map.put("bizCode", "55");
        // This modal dialog stays up until the upload callback dismisses it; onDestroy also
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "请稍等...", "照片上传中...", true);
        UserService.getUserService().uploadToFileServer(map, new HttpCallBack(this) {
            @Override
            public void onError(Object... args) {
                super.onError(args);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object... args) {
                progressDialog.dismiss();
                // The dialog is dismissed before this check, so it closes even when the screen has
                // already gone.
                if (binding == null) {
                    return;
                }
                BaseEntity<FileUploadVo> response = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<FileUploadVo>>() {
                }.getType());
                // A result other than 1 leaves the slot's id empty, so submit() will still ask for
                // that photo.
                if (response.getResult() != 1) {
                    ToastUtil.show(response.getMessage());
                    return;
                }
                String fileId = String.valueOf(response.getData().getFileId());
                if (requestCode == 0) {
                    driverImg.setIdentImage(fileId);
                } else if (requestCode == 1) {
                    driverImg.setPersonalImage(fileId);
                } else if (requestCode == 2) {
                    driverImg.setDrivingImage(fileId);
                } else {
                    driverImg.setDriverLicense(fileId);
                }
                // Shows the same local file that was uploaded. try-with-resources closes the
                // stream, and a read failure is rethrown unchecked.
                try (InputStream in = new FileInputStream(path)) {
                    images[requestCode].setImageBitmap(ImageLoadUtils.decodeStreamSampled(in));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void submit() {
        // Uses the same slot order as hints, so a missing id can name its photo in the toast.
        String[] fileIds = {driverImg.getIdentImage(), driverImg.getPersonalImage(), driverImg.getDrivingImage(), driverImg.getDriverLicense()};
        for (int i = 0; i < fileIds.length; i++) {
            if (StringUtil.isNullOrEmpty(fileIds[i])) {
                // For example, if slot 2 has no id, the toast shows "请上传" followed by the third
                // hint's text.
                ToastUtil.show("请上传" + hints[i].getText());
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("driver_json", driverJson);
        params.put("identImage", fileIds[0]);
        params.put("personalImage", fileIds[1]);
        params.put("drivingImage", fileIds[2]);
        params.put("driverLicense", fileIds[3]);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_driverAuth), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (binding == null) {
                    return;
                }
                binding.txtState.setVisibility(View.VISIBLE);
                binding.txtState.setText(result.getMessage());
                // getResult() can be null, so it is checked first to avoid unboxing a null.
                if (result.getResult() != null && result.getResult() == 1) {
                    binding.authText.setText("已提交认证");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("网络异常，请稍后再试");
            }
        });
    }

    /**
     * Returns driver_json unchanged; the caller reads it under result code 5.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("driver_json", driverJson);
        setResult(5, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() as well, so this exit also sets result code 5.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing from an unfinished upload.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        binding = null;
    }
}
