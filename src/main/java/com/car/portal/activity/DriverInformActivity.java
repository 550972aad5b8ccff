/*
 * Shows the saved user's name, ID number, phone and username. It also fetches the server-side
 * profile to fill the QQ and address fields, which save() posts back. Phone changes go through
 * RevisePhoneActivity. When that screen returns result 1, the new number is written into the saved
 * user and shown. Leaving by the return icon or the back key sets result 5.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.DriverInformBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.PortalDriver;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料：查看实名信息，修改手机号、管理更多号码，显示并保存服务器所存的 QQ 和地址；返回时以结果码 5 通知认证中心
 */
public class DriverInformActivity extends RetriveBaseactivity {

    /**
     * Request code that marks results coming back from the phone-change screen.
     */
    private static final int REVISE_PHONE = 11;

    DriverInformBinding binding;
    /**
     * Kept so a phone change can be written back into the saved user.
     */
    private User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverInformBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        user = UserService.getUserService().getSavedUser();
        if (user == null) {
            // Without a saved user nothing can be shown. The return is needed because finish()
            // does not stop the rest of onCreate from running.
            finish();
            return;
        }
        binding.driverInfoCname.setText(user.getCname());
        binding.driverInfoIdcard.setText(user.getIdcard());
        binding.driverInfoPhone.setText(user.getPhone());
        binding.driverInfoUsername.setText(user.getUsername());
        DriverService.getDriverService().getUserInfo(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... data) {
                // Only the first value is used; a null driver leaves the QQ and address fields
                // unchanged.
                PortalDriver driver = (PortalDriver) data[0];
                if (driver != null) {
                    binding.driverInfoQq.setText(driver.getQq());
                    binding.textDriverAddress.setText(driver.getAddress());
                }
            }
        });
        binding.imgFoundReturn.setOnClickListener(v -> back());
        binding.btnBorder.setOnClickListener(v -> startActivityForResult(new Intent(this, RevisePhoneActivity.class), REVISE_PHONE));
        binding.txtTelMore.setOnClickListener(v -> startActivity(new Intent(this, MoreTelActivity.class)));
        binding.driverInfoSub.setOnClickListener(v -> save());
        // Both buttons run the same save.
        binding.submit.setOnClickListener(v -> save());
        binding.txtState.setOnClickListener(v -> binding.txtState.setVisibility(View.GONE));
    }

    private void save() {
        Map<String, Object> params = new HashMap<>();
        // Values are trimmed before sending; empty fields are still sent as empty strings.
        params.put("qq", binding.driverInfoQq.getText().toString().trim());
        params.put("address", binding.textDriverAddress.getText().toString().trim());
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_saveUserInfo), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                ToastUtil.show(result.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("网络异常，请稍后再试");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data counts as a change; any other result leaves the phone
        // unchanged.
        if (requestCode == REVISE_PHONE && resultCode == 1 && data != null) {
            String phone = data.getStringExtra("phone");
            user.setPhone(phone);
            // Saved so that later reads of the saved user see the new number.
            UserService.getUserService().saveLoginUser(user);
            binding.driverInfoPhone.setText(phone);
        }
    }

    private void back() {
        // No data intent is attached; the caller only checks result code 5.
        setResult(5);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through back() so result 5 is set here as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
