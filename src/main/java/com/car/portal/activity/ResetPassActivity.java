/*
 * Lets the user set a new login password for the phone number passed in the phone extra. submit
 * requires the password to have at least 6 characters and to match the confirmation, then posts
 * phone and newPassword. The submit button stays disabled until a reply arrives, and a result of 1
 * closes the screen.
 */
package com.car.portal.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ResetPassBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码第二步：为已验证的手机号设置新登录密码
 */
public class ResetPassActivity extends RetriveBaseactivity {

    /** 打开本页的页面（找回密码） */
    public static Class<?> cls;

    ResetPassBinding binding;
    /**
     * Read from the launching intent in onCreate and sent unchanged as the phone parameter.
     */
    private String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResetPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.resetTitle.setTitle("重置密码");
        phone = getIntent().getStringExtra("phone");
        binding.resetUser.setText(phone);
        binding.resetSub.setOnClickListener(v -> submit());
    }

    private void submit() {
        String pass = binding.resetPass.getText().toString().trim();
        String confirm = binding.resetConfirm.getText().toString().trim();
        // Length is checked after trimming, so "  12345 " counts as 5 characters and is rejected.
        if (StringUtil.isNullOrEmpty(pass) || pass.length() < 6) {
            ToastUtil.show("请输入至少6位的新密码");
            return;
        }
        // Compares the trimmed values of both fields.
        if (!pass.equals(confirm)) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("newPassword", pass);
        // Disabled to block a second submission while the request is in flight; both callbacks
        // enable it again.
        binding.resetSub.setEnabled(false);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_resetPassword), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // A finishing activity skips the button and message updates.
                if (isFinishing()) {
                    return;
                }
                binding.resetSub.setEnabled(true);
                // The server's message is shown for both success and failure results.
                ToastUtil.show(result.getMessage());
                if (result.getResult() != null && result.getResult() == 1) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                binding.resetSub.setEnabled(true);
                ToastUtil.show("网络异常，请稍后再试");
            }
        });
    }
}
