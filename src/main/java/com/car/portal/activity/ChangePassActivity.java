/*
 * Changes the saved user's login password in two steps. sendCode asks the server to text a code to
 * the stored phone and, on success, starts a 60-second countdown on the code button. submit checks
 * the code and new password locally, then posts the phone, code and new password. On success the
 * saved user takes the new password and the screen closes. With no saved user the screen closes at
 * once.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ChangePassBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.Countdown;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码：向当前手机号发送验证码，校验后设置新密码
 */
public class ChangePassActivity extends RetriveBaseactivity {

    /**
     * Nulled in onDestroy; the send-code callback checks it before starting the countdown.
     */
    ChangePassBinding binding;
    private User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("修改登录密码");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        // Without a saved user there is no phone to send to. The screen closes before any listener
        // is attached, so sendCode and submit never run with a null user.
        user = UserService.getUserService().getSavedUser();
        if (user == null) {
            finish();
            return;
        }
        // The phone is only displayed here; both requests take the number from user.getPhone(),
        // not from this field.
        binding.changePhone.setText(user.getPhone());
        binding.btnBorder.setOnClickListener(v -> sendCode());
        binding.changeSub.setOnClickListener(v -> submit());
    }

    private void sendCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", user.getPhone());
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_changePassCode), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                ToastUtil.show(result.getMessage());
                // getResult() can be null, so it is compared with 1 only after the null check. The
                // countdown starts only on success and while the views still exist.
                if (result.getResult() != null && result.getResult() == 1 && binding != null) {
                    Countdown.start(binding.btnBorder, 60, "获取验证码");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Every failure shows the same generic network message, not the exception text.
                ToastUtil.show("网络异常，请稍后再试");
            }
        });
    }

    private void submit() {
        String code = binding.checkPwdCode.getText().toString().trim();
        String pass = binding.changePass.getText().toString().trim();
        String confirm = binding.changeConfirm.getText().toString().trim();
        // The checks run in order: code present, new password at least 6 characters after
        // trimming, confirmation equal. The first failure shows its message and stops. For
        // example, "12345" entered twice still fails the length check.
        if (StringUtil.isNullOrEmpty(code)) {
            ToastUtil.show("请输入短信验证码");
            return;
        }
        if (pass.length() < 6) {
            ToastUtil.show("请输入至少6位的新密码");
            return;
        }
        if (!pass.equals(confirm)) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", user.getPhone());
        params.put("code", code);
        params.put("newPassword", pass);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_changePassword), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                ToastUtil.show(result.getMessage());
                if (result.getResult() != null && result.getResult() == 1) {
                    // Keeps the saved login in step with the server by storing the new password
                    // before closing.
                    user.setPassword(pass);
                    UserService.getUserService().saveLoginUser(user);
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("网络异常，请稍后再试");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The send-code callback depends on this null to skip the countdown after destroy.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow finishes the activity; any other item gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
