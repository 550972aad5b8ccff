/*
 * Lets a driver recover an old account by combining the ID card image, name and number passed in
 * the launching Intent with a live face capture and a typed phone number. onCreate reads the
 * extras and shows the card image. Tapping the face image starts FaceLivenessExpActivity through a
 * result launcher that stores the returned Base64 face picture. Submit packs the four values into
 * a map sent by DriverService.findOldAccount. The loading dialog shown on submit is a
 * package-visible field so FindAccountCallback can dismiss it when the request ends, and onDestroy
 * clears it along with the binding.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.car.portal.databinding.ActivityOldAccountFindBinding;
import com.car.portal.service.DriverService;
import com.car.portal.util.Base64Util;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回老账号
 */
public class OldAccountFindActivity extends AppCompatActivity {
    /**
     * Created in onCreate and set to null in onDestroy, so views are only reachable between those
     * two calls.
     */
    private ActivityOldAccountFindBinding binding;

    /**
     * Package-visible so FindAccountCallback can dismiss it; a new instance is created on every
     * accepted submit.
     */
    LoadingDialog loadingDialog;
    String idCard;
    String idCardBase64;
    /**
     * Stays null until a face capture returns RESULT_OK; handleSubmit checks it before
     * sending.
     */
    String faceBase64;
    String idCardNo;

    /**
     * Registered in a field initializer so it exists before the activity is started, as the
     * AndroidX result API requires; a cancelled capture or missing data leaves faceBase64
     * unchanged.
     */
    private final ActivityResultLauncher<Intent> faceResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            ToastUtil.show("人脸数据采集完成，请提交！");
            faceBase64 = result.getData().getStringExtra("faceImageBase64");
            // Memory and disk caching are off so a retaken face always shows the newest bitmap.
            Glide.with(this).load(Base64Util.base642BitmapDefault(faceBase64)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgFace);
        }
    });
    @Override
    public void onDestroy() {
        faceResultLauncher.unregister();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        binding = null;
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOldAccountFindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includedView.toolbar.setTitle("帐号找回");
        idCardBase64 = getIntent().getStringExtra("idCardImage");
        try {
            // The extra is handed to encodeBase64File and replaced by its output; if that call
            // throws, idCardBase64 is cleared and no card image is shown.
            idCardBase64 = Base64Util.encodeBase64File(idCardBase64);
            //显示
            Glide.with(this).load(Base64Util.base642BitmapDefault(idCardBase64)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgIdcard);
        } catch (Exception ignore) {
            idCardBase64 = null;
            ToastUtil.show("身份证图片读取失败，请重新上传身份证");
        }
        idCardNo = getIntent().getStringExtra("idCardNo");
        var name = getIntent().getStringExtra("name");
        binding.txtName.setText(name);
        binding.txtIdCard.setText(idCardNo);
        setupClickListeners();
    }
    private void setupClickListeners() {
        binding.btnSubmit.setOnClickListener(v -> handleSubmit());
        binding.imgFace.setOnClickListener(v -> {
            //人脸识别
            if (Click.isFastClick()) return;
            var intent = new Intent(this, FaceLivenessExpActivity.class);
            intent.putExtra("applyBackImage", true);
            faceResultLauncher.launch(intent);
        });
    }
    /**
     * idCardNo, the card image and the face capture are validated. An empty phone field is sent as an empty string, and the loading
     * dialog stays up until the callback dismisses it.
     */
    private void handleSubmit() {
        //防止按钮快速多次点击
        if (Click.isFastClick()){
            return;
        }
        //有值才提交
        if (StringUtil.isNullOrEmpty(idCardNo) || StringUtil.isNullOrEmpty(idCardBase64)){
            ToastUtil.show("系统错误，没有取身份证数据，请上传身份证");
            return;
        }
        if (StringUtil.isNullOrEmpty(faceBase64)){
            ToastUtil.show("请先点击图片进行人脸采集");
            return;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        //准备数据
        Map<String, String> params = new HashMap<>();
        params.put("idCardBase64", idCardBase64);
        params.put("faceBase64", faceBase64);
        params.put("idCardNo", idCardNo);
        params.put("phone", binding.editPhone.getText().toString());
        //提交数据
        DriverService.getDriverService().findOldAccount(params, new FindAccountCallback(this, getApplicationContext()));
    }
}
