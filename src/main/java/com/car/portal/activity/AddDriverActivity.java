/*
 * Adds a driver to the garage: name and mobile are required, ID number and note are optional.
 * The new driver then shows under DriverNewActivity.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAddDriverBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.Click;
import com.car.portal.util.TelNumMatch;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Form for adding a driver. It checks the name and phone locally, then posts the name, phone, ID
 * number and memo to the driver-add endpoint. The screen closes only when the server answers with
 * result 1.
 */
public class AddDriverActivity extends RetriveBaseactivity {
    private ActivityAddDriverBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddDriverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.baseTitleView.setTitle("添加司机");
        binding.btnCenter.setOnClickListener(v -> {
            // Ignores the tap when Click.isFastClick() reports a rapid repeat, so a double tap
            // does not send the form twice.
            if (Click.isFastClick()) return;
            String name = binding.editName.getText().toString().trim();
            String phone = binding.editMobilePhone.getText().toString().trim();
            // The name is trimmed first, so a name made only of spaces is rejected.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("请输入司机姓名");
                return;
            }
            // The phone is checked by TelNumMatch before anything is sent; an invalid number stops
            // here with a prompt.
            if (!TelNumMatch.isValidPhoneNumber(phone)) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("driverName", name);
            map.put("tels", phone);
            // ID number and memo are optional and are sent as empty strings when left blank.
            map.put("idCard", binding.editId.getText().toString().trim());
            map.put("memo", binding.editMemo.getText().toString().trim());
            MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_driver_add), map, new MyCallBack<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity result) {
                    ToastUtil.show(result.getMessage());
                    // On result 1 the form closes. Any other result keeps it open, with the
                    // server's message shown so the user can correct the input.
                    if (result.getResult() == 1) finish();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A network or parsing failure shows only the exception message, and the form
                    // keeps its input.
                    ToastUtil.show(ex.getMessage());
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
