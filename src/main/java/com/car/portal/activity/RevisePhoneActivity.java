/*
 * Lets a signed-in user replace the stored phone number: the new number is validated, a picture
 * code and then an SMS or voice code are requested, and the code is sent to the server together
 * with the number. Tapping the code button runs onCheckCodeClick into initGetCode. On the first
 * tap that opens the picture-code dialog directly; on later taps PhoneVoiceCodeDialog first picks
 * the delivery index. PicCodeResultHandler shares this activity's binding and isFirstCode, so it
 * can start the button countdown or clear the flag. After a successful change the saved user is
 * rewritten to MMKV, and the activity either closes or returns the new number with result code 1.
 */
package com.car.portal.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityRevisephoneBinding;
import com.car.portal.dialog.PhoneVoiceCodeDialog;
import com.car.portal.dialog.PicLicenseCodeDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.PicLicenseCodeUtil;
import com.car.portal.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 验证手机号码
 */
public class RevisePhoneActivity extends RetriveBaseactivity {
    /**
     * Created in onCreate and cleared in onDestroy; PicCodeResultHandler also reads it to reach
     * the code button.
     */
    ActivityRevisephoneBinding binding; //主布局
    /**
     * Fetches picture-code data; one instance is reused, and each getTextVoiceCode call replaces
     * its listener.
     */
    PicLicenseCodeUtil picLicenseCodeUtil = new PicLicenseCodeUtil();
    CountDownTimer timer;
    /**
     * Read once in initTooler from the saved user and left null when no user is saved; onKeyUp
     * blocks back only when it is exactly the empty string.
     */
    String oldPhone; // 老的手机号吗
    /**
     * While false, a tap skips the SMS/voice chooser and goes straight to the picture code with
     * index 0; PicCodeResultHandler.onCancel sets it back to false.
     */
    boolean isFirstCode;
    /**
     * phone and code hold the last values read from the inputs; onSuccess saves and returns the
     * number that was sent with its own request once the server accepts the change.
     */
    String phone;
    String code;
    private AlertDialog dialog;
    private PhoneVoiceCodeDialog phoneTextVoiceCodeDialog;
    private PicLicenseCodeDialog picLicenseCodeDialog;

    /**
     * 生成指定位数字符串型随机数
     *
     * @param length 位数
     * @return String 字符串型随机数
     */
    public static String createNonceNum(int length) {
        StringBuilder nonceNum = new StringBuilder();
        // 数字字典
        String base = "0123456789";
        // Appends one character of base per position, each picked with a fresh Random; a length of
        // 0 or less returns an empty string.
        for (int i = 0; i < length; i++) {
            nonceNum.append(base.charAt(new Random().nextInt(base.length())));
        }
        return nonceNum.toString();
    }


    /**
     * Requests picture-code data and, when it arrives, shows one reused PicLicenseCodeDialog for
     * this phone and index. An existing dialog is dismissed if it is showing, then refreshed with
     * the new phone, index and picture before being shown again, so repeated requests never stack
     * a second dialog. A new result handler is attached each time so its callbacks reach this
     * activity.
     */
    private void getTextVoiceCode(int idx, String phone) {
        picLicenseCodeUtil.getPicLicenseData(this);
        picLicenseCodeUtil.setPicLicenseCodeListener(entity -> {
            if (picLicenseCodeDialog != null) {
                if (picLicenseCodeDialog.isShowing()) {
                    picLicenseCodeDialog.dismiss();
                }
                picLicenseCodeDialog.updatePhone(phone, idx);
                picLicenseCodeDialog.updatePicLicenseCode(entity);
            } else {
                picLicenseCodeDialog = new PicLicenseCodeDialog(this, entity, 3, idx, phone);
            }
            if (!picLicenseCodeDialog.isShowing()) {
                picLicenseCodeDialog.show();
            }
            picLicenseCodeDialog.setPicCodeResultListener(new PicCodeResultHandler(this));
        });


    }

    /**
     * Chooses the request path by isFirstCode: the first call requests the picture code at index 0
     * and sets the flag, and later calls show the reused chooser, whose selected index is passed
     * with the same mobile to getTextVoiceCode.
     */
    private void initGetCode(String mobile) {

        if (!isFirstCode) {
            getTextVoiceCode(0, mobile);
            // Set as soon as the request starts, so a second quick tap already goes through the
            // chooser unless the picture dialog is cancelled.
            isFirstCode = true;
            return;
        }
        if (phoneTextVoiceCodeDialog == null)
            phoneTextVoiceCodeDialog = new PhoneVoiceCodeDialog(this);

        if (!phoneTextVoiceCodeDialog.isShowing())
            phoneTextVoiceCodeDialog.show();

        // The listener is replaced on every call, so it always captures the latest mobile.
        phoneTextVoiceCodeDialog.setPhoneSMSVoiceListener(idx -> getTextVoiceCode(idx, mobile));

    }

    /**
     * Sets up the toolbar with an up arrow and fills the header from the saved user; with no saved
     * user, oldPhone stays null and the alert line keeps its layout visibility.
     */
    private void initTooler() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("更换手机号");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        User user = UserService.getUserService().getSavedUser();
        if (user != null) {
            oldPhone = user.getPhone();
            // Null and the empty string are treated alike here, and both show the alert line.
            if ("".equals(oldPhone) || oldPhone == null) {
                binding.lineAlert.setVisibility(View.VISIBLE);
            } else {
                binding.lineAlert.setVisibility(View.GONE);
            }
            // The uid is shown padded with three random characters on each side, regenerated every
            // time the activity is created.
            binding.txtUserId.setText(String.format("用户编号：%s-%s-%s", createNonceNum(3), user.getUid(), createNonceNum(3)));
        }
    }


    /**
     * 验证码点击事件
     */
    private void onCheckCodeClick() {
        if (Click.isFastClick()) {
            return;
        }
        code = binding.editRegPhonecheck.getText().toString().trim();
        phone = binding.editNewPhone.getPhoneText();
        // An empty field gets its own message before the format check; both stop the flow before
        // any request is made.
        if ("".equals(phone)) {
            ToastUtil.show("请输入新的手机号");
            return;
        }
        if (!BaseUtil.isMobileNO(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        initGetCode(phone);
    }



    /**
     * 退出点击事件
     */
    private void onLogoutClick() {
        if (Click.isFastClick()) {
            return;
        }
        // The server logout is fired without waiting for a reply, and the local logout and finish
        // follow immediately.
        UserService.getUserService().logout(new HttpCallBack(RevisePhoneActivity.this) {
            @Override
            public void onSuccess(Object... parameters) {

            }
        });
        try {
            // Removes the notification with id 100; any failure here is swallowed so the logout
            // still completes.
            NotificationManager notificationManager =(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(100);
        }catch (Exception e){

        }
        CarApplication.userLogout(true, this, true);
        finish();
    }

    /**
     * 手机验证点击事件
     */
    private void onPhoneCheckClick() {
        if (Click.isFastClick()) {
            return;
        }
        phone = binding.editNewPhone.getPhoneText();
        code = binding.editRegPhonecheck.getText().toString().trim();
        // Unlike the code button, an empty phone is not reported separately and falls through to
        // the format message.
        if (!BaseUtil.isMobileNO(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        if (code.isEmpty()) {
            ToastUtil.show("请输入验证码");
            return;
        }
        // modifyPhone receives the request body under the keys newPhone and code.
        Map<String, Object> map = new HashMap<>();
        map.put("newPhone", phone);
        map.put("code", code);
        UserService.getUserService().modifyPhone(map, new HttpCallBack(RevisePhoneActivity.this) {
            @Override
            public void onFail(int errorCode, String message, boolean isServerError) {
                super.onFail(errorCode, message, isServerError);
                ToastUtil.show("修改手机号码时：" + message);
            }

            @Override
            public void onSuccess(Object... parameters) {

                // A null or empty parameter array ends the callback silently, while a null entity
                // shows a network error.
                if (parameters != null && parameters.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) parameters[0];
                    if (baseEntity == null) {
                        ToastUtil.show("网络异常!");
                        return;
                    }

                    int result = baseEntity.getResult();
                    if (1 == result) { //修改成功

                        ToastUtil.show("更新成功!");
                        // The cached user gets the new number and is written back as JSON under
                        // "user", so later reads of the saved user see the change.
                        User user = UserService.getUserService().getSavedUser();
                        user.setPhone((String) map.get("newPhone"));
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                        // If the extra isCompelShow equals "1" the screen just closes; otherwise
                        // the new phone goes back to the caller in an intent with result code 1.
                        boolean isFromMine = "1".equals(getIntent().getStringExtra("isCompelShow"));
                        if (isFromMine) {
                            finish();
                            return;
                        }
                        Intent intent = new Intent(RevisePhoneActivity.this, DriverInformActivity.class);
                        intent.putExtra("phone", (String) map.get("newPhone")); //向 DriverInformActivity 传递参数

                        setResult(1, intent); //回传结果
                        finish();
                    } else if (result == -8) {
                        ToastUtil.show(baseEntity.getMessage());
                    } else if (result == -6) { //重新登录
                        ToastUtil.show(baseEntity.getMessage());
                        CarApplication.userLogout(true, RevisePhoneActivity.this, true);
                    } else {
                        ToastUtil.show(baseEntity.getMessage());
                    }
                }
            }
        });
    }

    private void setupClickListeners() {
        binding.btnCheckcode.setOnClickListener(view -> onCheckCodeClick());
        binding.btnPhonecheck.setOnClickListener(view -> onPhoneCheckClick());
        binding.editPhoneLogout.setOnClickListener(view -> onLogoutClick());
    }

    /**
     * Enables the get-code button once the field holds exactly 13 characters while it has focus,
     * and moves focus to the code field; below 13 the button is disabled, and above 13 nothing
     * changes. If the text reaches 13 characters without focus, this watcher does not enable the
     * button.
     */
    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && s.length() == 13) {
                if (binding.editNewPhone.isFocused()) {
                    binding.editNewPhone.clearFocus();
                    binding.editRegPhonecheck.requestFocus();
                    binding.btnCheckcode.setEnabled(true);
                }
            } else if (s != null && s.length() < 13) {
                binding.btnCheckcode.setEnabled(false);
            }
        }
    };

    /**
     * 创建
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRevisephoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTooler();
        // Attached after the layout is set, so the watcher drives btnCheckcode from the first
        // edit.
        binding.editNewPhone.addTextChangedListener(phoneTextWatcher);
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Dismissing the dialogs here keeps them from outliving the activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (picLicenseCodeDialog != null) {
            picLicenseCodeDialog.dismiss();
        }
        if (phoneTextVoiceCodeDialog != null) {
            phoneTextVoiceCodeDialog.dismiss();
        }
        binding = null;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only an empty-string oldPhone blocks back, and a null one lets back proceed;
            // returning false after showing the dialog keeps the default back handling from
            // running.
            if ("".equals(oldPhone)) {
                showDialog();
                return false;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item is reported as handled, but only home closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("保存提示");
        builder.setMessage("您没有完成手机号码填写，请完整填写和验证");
        builder.setPositiveButton("返回填写", (dialog1, which) -> {
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        });
        // Keeps the shown dialog so onDestroy can dismiss it.
        dialog = builder.show();
    }

}
