/*
 * Lets a signed-in or WeChat-identified user bind a new phone number, and also offers logout.
 * Getting a code runs in stages: the first tap on the code button opens a picture captcha with
 * type 0. Later taps open a dialog that picks SMS or voice and then goes through the captcha
 * again, after which PicCodeCallback and SendCodeCallback start countdowns and reveal extra
 * controls. The confirm button posts phone, code and the recovery flag, and on success writes the
 * new phone into the user JSON kept in MMKV. The binding, isChecked, sendMessNum and
 * materialDialog fields are package-visible because those two callback classes read and write them
 * directly.
 */
package com.car.portal.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityBindingPhoneBinding;
import com.car.portal.dialog.PhoneVoiceCodeDialog;
import com.car.portal.dialog.PicLicenseCodeDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.PicLicenseCodeUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 绑定手机号，也可退出登录
 */
public class BindingPhoneActivity extends RetriveBaseactivity {

    /**
     * Created by SendCodeCallback for a -4 reply and dismissed here in onDestroy.
     */
    MaterialDialog materialDialog;
    String oldPhone, wx_openId;
    String phone;
    /**
     * Whether the user ticked the box to recover the old account; sent as wx_retrieve_old_user and
     * required only while txtCheckbox is visible.
     */
    boolean isChecked = false;
    String code;
    CountDownTimer timer;
    ActivityBindingPhoneBinding binding;
    private final int voice_time_num = 60;
    private final int mess_time_num = 60;
    /**
     * Count of successful SMS sends, incremented by SendCodeCallback; from the second send on, the
     * voice option row is shown.
     */
    int sendMessNum = 0;

    /**
     * Builds num random decimal digits, each an index 0 to 9 picked by a fresh Random; num 3 may
     * give "407". Used only to pad the displayed user id, so the text differs on every call.
     */
    public static String createNonceNum(int num) {
        String sourceStr = "0123456789";
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < num; j++) {
            int index = new Random().nextInt(sourceStr.length());
            char str = sourceStr.charAt(index);
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Fetches picture captcha data and reports it through the listener set in getTextVoiceCode.
     */
    PicLicenseCodeUtil picLicenseCodeUtil = new PicLicenseCodeUtil();

    /**
     * 验证码
     */
    private void getTextVoiceCode(int type, String phone) {
        //获取图片验证码
        picLicenseCodeUtil.getPicLicenseData(this);
        // The listener is replaced on every call, so it captures the latest phone and type.
        picLicenseCodeUtil.setPicLicenseCodeListener(picLicenseCode -> {
            // One dialog is reused across requests: an open one is closed, given the new phone,
            // type, checkbox state and picture, then reopened below.
            if (picLicenseCodeDialog != null) {
                if (picLicenseCodeDialog.isShowing()) {
                    picLicenseCodeDialog.dismiss();
                }
                picLicenseCodeDialog.updatePhone(phone, type, isChecked);
                picLicenseCodeDialog.updatePicLicenseCode(picLicenseCode);
            } else {
                // First use builds the dialog with the picture, phone and type directly.
                picLicenseCodeDialog = new PicLicenseCodeDialog(this, picLicenseCode, 5, type, phone);
            }
            if (!picLicenseCodeDialog.isShowing()) {
                picLicenseCodeDialog.show();
            }
            // A new PicCodeCallback is attached each time; it starts the SMS countdown or reports
            // errors back onto this screen.
            picLicenseCodeDialog.setPicCodeResultListener(new PicCodeCallback(this));
        });
    }

    private PicLicenseCodeDialog picLicenseCodeDialog;

    //监听的textwatcher
    TextWatcher tw = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // At exactly 11 characters, and only while the new-phone field has focus, focus jumps
            // to the code field and the get-code button is enabled in blue. Below 11 it is
            // disabled in grey. Longer text matches neither branch and leaves the button as it
            // was.
            if (s != null && s.length() == 11) {
                if (binding.editNewPhone.isFocused()) {
                    binding.editNewPhone.clearFocus();
                    binding.editRegPhonecheck.requestFocus();
                    binding.btnCheckcode.setEnabled(true);
                    //TextView文字颜色变蓝
                    binding.btnCheckcode.setTextColor(ContextCompat.getColor(BindingPhoneActivity.this, R.color.blue));
                }
            } else if (s != null && s.length() < 11) {
                binding.btnCheckcode.setEnabled(false);
                //TextView文字颜色变灰
                binding.btnCheckcode.setTextColor(ContextCompat.getColor(BindingPhoneActivity.this, R.color.bg_floder_press));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建实例对象
        binding = ActivityBindingPhoneBinding.inflate(getLayoutInflater());
        //获取根布局作为对布局的 setContentView()
        setContentView(binding.getRoot());
        //初始化
        initTooler();
        // Keeps the get-code button disabled until 11 characters are entered.
        binding.editNewPhone.addTextChangedListener(tw);
        wx_openId = getIntent().getStringExtra("wx_openId");
        initClickListeners();
    }

    /**
     * 初始画 界面
     */
    private void initTooler() {
        Toolbar tb = binding.includedView.toolbar;
        tb.setTitle("绑定手机号");
        setSupportActionBar(tb);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        // lineAlert is shown only when the saved user has no phone yet. The id line wraps the uid
        // in three random digits on each side, so uid 42 might read "用户编号：815-42-093".
        User currentUser = UserService.getUserService().getSavedUser();
        if (null != currentUser) {
            oldPhone = currentUser.getPhone();
            if (StringUtil.isNullOrEmpty(oldPhone)) {
                binding.lineAlert.setVisibility(View.VISIBLE);
            } else {
                binding.lineAlert.setVisibility(View.GONE);
            }
            binding.txtUserId.setText(String.format("用户编号：%s-%s-%s",
                    createNonceNum(3), currentUser.getUid(), createNonceNum(3)));
        } else {
            // Without a saved user, the WeChat open id is shown instead.
            binding.txtUserId.setText(wx_openId);
        }

    }

    /**
     * 添加点击事件
     */
    private void initClickListeners() {
        binding.btnCheckcode.setOnClickListener(v -> onBtnCheckcodeClicked());
        binding.btnPhonecheck.setOnClickListener(v -> onBtnPhonecheckClicked());
        binding.editPhoneLogout.setOnClickListener(v -> onEditPhoneLogoutClicked());
        binding.txtCheckbox.setOnClickListener(v -> onTxtCheckboxClicked());
        binding.txtForgotVoice.setOnClickListener(v -> onTxtForgotVoiceClicked());
    }

    /**
     * False until the first code request; decides whether initGetCode goes straight to the picture
     * captcha.
     */
    private boolean isFirstCode = false;

    /**
     * 获取验证码
     */
    private void onBtnCheckcodeClicked() {
        // Repeated taps within Click's interval are ignored.
        if (Click.isFastClick()) return;
        code = binding.editRegPhonecheck.getText().toString().trim();
        phone = binding.editNewPhone.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(phone)) {
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("请输入新的手机号");
            return;
        }
        binding.llStatus.setVisibility(View.GONE);
        if (!BaseUtil.isMobileNO(phone)) {
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("手机号格式不正确");
            return;
        }
        binding.llStatus.setVisibility(View.GONE);
        // The recovery checkbox is mandatory only while it is visible, which SendCodeCallback
        // arranges after a -4 reply.
        if (binding.txtCheckbox.getVisibility() == View.VISIBLE) {
            if (!isChecked) {
                binding.llStatus.setVisibility(View.VISIBLE);
                binding.txtStatus.setText("请勾选同意找回旧手机账号");
                return;
            } else {
                binding.llStatus.setVisibility(View.GONE);
            }
        }
        initGetCode(phone);
    }

    private void initGetCode(String phone) {
        // The first tap requests a picture captcha with type 0 and sets isFirstCode even before
        // that captcha succeeds. The second tap shows the SMS/voice chooser, and the type it picks
        // again goes through getTextVoiceCode.
        if (!isFirstCode) {
            //第一次获取验证码走的是图片验证码
            getTextVoiceCode(0, phone);
            //第一次获取验证码后将变量设置为true并将它记录
            isFirstCode = true;
        } else {
            if (phoneTextVoiceCodeDialog == null) {
                phoneTextVoiceCodeDialog = new PhoneVoiceCodeDialog(BindingPhoneActivity.this);
            }
            if (!phoneTextVoiceCodeDialog.isShowing()) {
                phoneTextVoiceCodeDialog.show();
            }
            // The listener captures the phone passed in now; a changed number needs another tap on
            // the code button.
            phoneTextVoiceCodeDialog.setPhoneSMSVoiceListener(type -> {
                getTextVoiceCode(type, phone);
            });
        }
    }

    /**
     * 获取语音或者短信验证码
     */
    private void sendMessOrVoice(int type) {
        // Uses the phone last stored by a click handler; SendCodeCallback receives the type so it
        // knows which countdown to start.
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("phone", phone);
        reqData.put("wx_retrieve_old_user", isChecked);
        reqData.put("type", type);
        UserService.getUserService().bindingPhoneSendCode(reqData, new SendCodeCallback(this, BindingPhoneActivity.this, type));
    }

    /**
     * 点击确定按钮
     */
    private void onBtnPhonecheckClicked() {
        if (Click.isFastClick()) return;
        // Validation runs in order: phone format, then a non-empty code, then the recovery
        // checkbox. The first failure is shown in llStatus and stops the request.
        phone = binding.editNewPhone.getText().toString().trim();
        code = binding.editRegPhonecheck.getText().toString().trim();
        if (!BaseUtil.isMobileNO(phone)) {
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("手机号格式不正确");
            return;
        }
        binding.llStatus.setVisibility(View.GONE);
        if (code.isEmpty()) {
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("请输入验证码");
            return;
        }
        binding.llStatus.setVisibility(View.GONE);
        if (binding.txtCheckbox.getVisibility() == View.VISIBLE) {
            if (!isChecked) {
                binding.llStatus.setVisibility(View.VISIBLE);
                binding.txtStatus.setText("请勾选同意找回旧手机账号");
                return;
            } else {
                binding.llStatus.setVisibility(View.GONE);
            }
        }
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("phone", phone);
        reqData.put("code", code);
        reqData.put("wx_retrieve_old_user", isChecked);
        UserService.getUserService().bindingPhone(reqData, new HttpCallBack(this) {

            @Override
            public void onError(Object... extra) {
                super.onError(extra);
                ToastUtil.show("操作失败");
            }

            @Override
            public void onFail(int code, String message, boolean isNetError) {
                super.onFail(code, message, isNetError);
                ToastUtil.show("绑定手机号码：" + message);
            }

            @Override
            public void onSuccess(Object... data) {
                // A reply after onDestroy cleared binding, or while the activity is finishing, is
                // ignored.
                if (binding == null ||
                        isFinishing() || isDestroyed()) {
                    return;
                }
                if (data == null || data.length <= 0) {
                    return;
                }
                // data[0] is expected to be an already parsed BaseEntity, not JSON text.
                BaseEntity result = (BaseEntity) data[0];
                if (result == null) {
                    binding.llStatus.setVisibility(View.VISIBLE);
                    binding.txtStatus.setText("网络异常");
                    return;
                }
                int resultCode = result.getResult();
                // On result 1 a saved user's phone is replaced and the whole user is written
                // back as JSON under the "user" key, so later reads of the saved user see the new
                // number; with no saved user the screen just closes.
                if (1 == resultCode) {
                    ToastUtil.show(result.getMessage());
                    //更新本地保存的用户手机号
                    User savedUser = UserService.getUserService().getSavedUser();
                    if (savedUser != null) {
                        savedUser.setPhone(phone);
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(savedUser));
                    }
                    finish();
                } else {
                    if (resultCode == -8) {
                        binding.llStatus.setVisibility(View.VISIBLE);
                        binding.txtStatus.setText(result.getMessage());
                    } else if (resultCode == -6) {
                        ToastUtil.show(result.getMessage());
                        //退出
                        CarApplication.userLogout(true, BindingPhoneActivity.this, true);
                    } else {
                        binding.llStatus.setVisibility(View.VISIBLE);
                        binding.txtStatus.setText(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 退出登录按钮
     */
    private void onEditPhoneLogoutClicked() {
        if (Click.isFastClick()) return;
        // The server logout is sent asynchronously, then the notification with id 100 is cleared
        // (any exception ignored), and the login screen opens and this activity finishes at once.
        // The callback's own logout and finish run only when the server answers.
        UserService.getUserService().logout(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... data) {
                CarApplication.getInstance();
                CarApplication.userLogout(false, BindingPhoneActivity.this, true);
                finish();
            }
        });

        //清除操作通知栏
        try {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(100);
        } catch (Exception e) {
        }

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 勾选同意找回旧手机账号
     */
    private void onTxtCheckboxClicked() {
        if (Click.isFastClick()) return;
        // Each tap flips the flag and swaps the box icon to match.
        isChecked = !isChecked;
        binding.txtCheckbox.setCompoundDrawablesRelativeWithIntrinsicBounds(isChecked ? R.mipmap.check_box_outline : R.mipmap.check_box_outline_blank, 0, 0, 0);
    }

    /**
     * 接听语音验证
     */
    private void onTxtForgotVoiceClicked() {
        if (Click.isFastClick()) return;
        // Unlike the other handlers, the text is not trimmed and is checked with
        // StringUtil.isPhone; the value stays in phone for sendMessOrVoice.
        phone = binding.editNewPhone.getText().toString();
        if (StringUtil.isNullOrEmpty(phone) || !StringUtil.isPhone(phone)) {
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.txtStatus.setText("请输入正确的手机号");
            return;
        }

        // After the checks pass, the voice countdown label is hidden and a voice code is requested
        // with type 1; SendCodeCallback restarts the countdown when the send succeeds.
        binding.llStatus.setVisibility(View.GONE);
        if (binding.txtCheckbox.getVisibility() == View.VISIBLE) {
            if (!isChecked) {
                binding.llStatus.setVisibility(View.VISIBLE);
                binding.txtStatus.setText("请勾选同意找回旧手机账号");
                return;
            } else {
                binding.llStatus.setVisibility(View.GONE);
            }
        }
        //隐藏倒计时控件
        binding.txtVoiceTime.setVisibility(View.GONE);
        //获取语音验证码
        sendMessOrVoice(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed so they do not outlive the window. binding is
        // cleared last so any callback arriving later returns early.
        if (timer != null) {
            timer.cancel();
        }
        if (picLicenseCodeDialog != null) {
            picLicenseCodeDialog.dismiss();
        }
        if (phoneTextVoiceCodeDialog != null) {
            phoneTextVoiceCodeDialog.dismiss();
        }
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        binding = null;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only an oldPhone equal to the empty string blocks the back key with the reminder dialog.
        // A null oldPhone, as when no user is saved, lets back proceed. Returning false keeps the
        // activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK && "".equals(oldPhone)) {
            showDialog();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen without the reminder shown for the back key. Every item returns
        // true, so no menu event reaches the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BindingPhoneActivity.this);
        builder.setTitle("保存提示");
        builder.setMessage("您没有完成手机号码填写，请完整填写和验证");
        // The only button closes the reminder and leaves the user on this screen.
        builder.setPositiveButton("返回填写", (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private PhoneVoiceCodeDialog phoneTextVoiceCodeDialog;

}
