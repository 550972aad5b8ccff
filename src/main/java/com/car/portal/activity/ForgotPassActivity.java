/*
 * Runs the forgot-password screen. The user enters a phone number and an SMS code, asks for a
 * code, and then has the pair checked by UserService.checkForget. A code request first goes
 * through a picture-code dialog fed by PicLicenseCodeUtil. After the first request, a
 * PhoneVoiceCodeDialog lets the user pick the code type before the picture-code step runs again.
 * ForgetCheckCallback and PicCodeResultHandler read and write the package-visible fields binding,
 * phone and isFirstCode, so these fields are shared state. Click subscriptions and dialogs are
 * kept in fields so that onDestroy can tear them down.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ForgotPassBinding;
import com.car.portal.dialog.PhoneVoiceCodeDialog;
import com.car.portal.dialog.PicLicenseCodeDialog;
import com.car.portal.entity.ParseReturn;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.Countdown;
import com.car.portal.util.PicLicenseCodeUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
public class ForgotPassActivity extends RetriveBaseactivity {
    /**
     * View binding, set in onCreate before anything reads it; PicCodeResultHandler also uses it to
     * start the countdown on the send-code link.
     */
    ForgotPassBinding binding;
    /**
     * Phone number read from the input at the moment either button was pressed;
     * ForgetCheckCallback forwards this value to the reset screen, so later typing does not change
     * what is sent.
     */
    String phone;
    /**
     * False until the first code request on this screen. While false, a request goes straight to
     * the picture-code dialog with code type 0; after that, the type chooser is shown first.
     * PicCodeResultHandler.onCancel sets it back to false.
     */
    boolean isFirstCode;

    private final int mess_time_num = 60;

    /**
     * Holds both throttled click subscriptions so onDestroy can dispose them in one call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgotPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.forgotMess.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Next is enabled only when the trimmed code has at least 4 characters and the
                // trimmed phone has at least 11; for example, code "123" keeps it disabled
                // whatever the phone is.
                String inputText = editable.toString().trim();
                binding.forgotNext.setEnabled(inputText.length() >= 4 && binding.forgotUser.getText().toString().trim().length() >= 11);
            }
        });
        binding.forgotUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly 11 characters enables Next without checking the code field and moves
                // focus to the code input. Fewer than 11 disables Next and greys the send link.
                // More than 11 leaves both unchanged.
                if (editable != null && editable.length() == 11) {
                    binding.forgotNext.setEnabled(true);
                    binding.forgotMess.requestFocus();
                    binding.forgotSendMess.setTextColor(ContextCompat.getColor(ForgotPassActivity.this, R.color.blue));
                } else if (editable != null && editable.length() < 11) {
                    binding.forgotNext.setEnabled(false);
                    binding.forgotSendMess.setTextColor(ContextCompat.getColor(ForgotPassActivity.this, R.color.bg_floder_press));
                }

            }
        });
        init();
        // 接听语音验证码 asks a voice code for the phone that the last code request was for
        binding.txtForgotVoice.setOnClickListener(v -> sendVoice());

        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // double tap sends one code request.
        compositeDisposable.add(RxView.clicks(binding.forgotSendMess).throttleFirst(2L, TimeUnit.SECONDS).subscribe(unit -> {
            phone = binding.forgotUser.getText().toString();
            // An invalid number only shows a toast; no dialog opens and phone keeps the invalid
            // text.
            if (!StringUtil.isPhone(phone)) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            initGetCode(phone);
        }));
        compositeDisposable.add(RxView.clicks(binding.forgotNext).throttleFirst(2L, TimeUnit.SECONDS).subscribe(unit -> {
            phone = binding.forgotUser.getText().toString();
            String code = binding.forgotMess.getText().toString();
            // The same phone check is repeated here because Next can be enabled while the number
            // is not a valid phone.
            if (StringUtil.isNullOrEmpty(phone) || !StringUtil.isPhone(phone)) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            if (StringUtil.isNullOrEmpty(code)) {
                ToastUtil.show("请输入短信验证码");
                return;
            }
            // Request body for the check: userType is fixed at 0, and the code is sent under the
            // key "messege" exactly as spelled.
            Map<String, Object> params = new HashMap<>();
            params.put("userType", 0);
            params.put("phone", phone);
            params.put("messege", code);

            // The callback gets the activity twice, once as the screen to navigate from and once
            // as the HttpCallBack context.
            UserService.getUserService().checkForget(params, new ForgetCheckCallback(this, this));

        }));

    }

    /**
     * Shared by every request; each call to getTextVoiceCode registers its listener again,
     * replacing the previous one.
     */
    PicLicenseCodeUtil picLicenseCodeUtil = new PicLicenseCodeUtil();
    private PhoneVoiceCodeDialog phoneTextVoiceCodeDialog;
    private PicLicenseCodeDialog picLicenseCodeDialog;

    /**
     * Requests picture-code data and, when it arrives, shows it with the phone and codeType in one
     * reused PicLicenseCodeDialog. An existing dialog is dismissed and updated instead of being
     * rebuilt. The result listener is set again on each arrival, so success starts the send
     * countdown and cancel resets isFirstCode.
     */
    private void getTextVoiceCode(int codeType, String phone) {
        picLicenseCodeUtil.getPicLicenseData(this);
        picLicenseCodeUtil.setPicLicenseCodeListener(picLicenseCodeEntity -> {
            if (picLicenseCodeDialog != null) {
                if (picLicenseCodeDialog.isShowing()) {
                    picLicenseCodeDialog.dismiss();
                }
                picLicenseCodeDialog.updatePhone(phone, codeType);
                picLicenseCodeDialog.updatePicLicenseCode(picLicenseCodeEntity);
            } else {
                picLicenseCodeDialog = new PicLicenseCodeDialog(this, picLicenseCodeEntity, 2, codeType, phone);
            }
            if (!picLicenseCodeDialog.isShowing()) {
                picLicenseCodeDialog.show();
            }
            picLicenseCodeDialog.setPicCodeResultListener(new PicCodeResultHandler(this));
        });

    }

    @SuppressLint("HandlerLeak")
    private void init() {
        // Initialize the Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("找回密码");
        setSupportActionBar(toolbar);
        // Enable the back button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Removes the "user" entry from the default MMKV store every time this screen is created.
        MMKV kv = MMKV.defaultMMKV();
        kv.remove("user");
        String[] items = getResources().getStringArray(R.array.userType_s);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * First request: picture code with type 0, then isFirstCode is marked. Later requests: the
     * type chooser is shown, and the codeType it reports is passed to getTextVoiceCode with the
     * phone captured for this request.
     */
    private void initGetCode(String phone) {
        if(!isFirstCode){
            getTextVoiceCode(0, phone);
            isFirstCode = true;
        }else{
            if (phoneTextVoiceCodeDialog == null) {
                phoneTextVoiceCodeDialog = new PhoneVoiceCodeDialog(this);
            }
            if (!phoneTextVoiceCodeDialog.isShowing()) {
                phoneTextVoiceCodeDialog.show();
            }
            // The listener is replaced on every press so it carries the latest phone value.
            phoneTextVoiceCodeDialog.setPhoneSMSVoiceListener(codeType -> {

                getTextVoiceCode(codeType, phone);

            });
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; every item is reported as handled because the method
        // always returns true.
        if (item.getItemId() == android.R.id.home) {
            // Handle back button click
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Dialogs still showing when the activity ends are dismissed so their windows do not
        // outlive it, and disposing stops click events from reaching a destroyed screen.
        if(picLicenseCodeDialog!=null){
            picLicenseCodeDialog.dismiss();
        }
        if(phoneTextVoiceCodeDialog!=null){
            phoneTextVoiceCodeDialog.dismiss();
        }
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void sendVoice() {
        if (binding.txtVoiceTime.getText().toString().equals("收不到验证码? 试试")) {
            binding.txtForgotVoice.setEnabled(false);
            UserService.getUserService().getPhoneCodeOfForgot(phone, 1, new HttpCallBack() {
                @Override
                public void onSuccess(Object... obj) {
                    if (obj != null && obj.length > 0) {
                        ParseReturn pr = (ParseReturn) obj[0];
                        if (StringUtil.isNullOrEmpty(pr.getResult())) {
                            ToastUtil.show("语音验证码获取失败");
                            return;
                        }
                        String result = pr.getMessage().getCode();
                        if ("0".equals(result)) {
                            binding.forgotNext.setEnabled(true);
                            ToastUtil.show(pr.getMessage().getResult());
                            return;
                        }
                        if ("1".equals(result) || "-1".equals(result)) {
                            ToastUtil.show(pr.getMessage().getResult());
                            return;
                        } else {
                            ToastUtil.show(pr.getMessage().getResult());
                        }
                    }
                }
            });
            binding.txtVoiceTime.setVisibility(View.GONE);
            Countdown.start(binding.txtForgotVoice, binding.txtVoiceTime, 60, "接听语音验证码");

        }
    }
}
