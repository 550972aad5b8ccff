package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.DriverIdentifyBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：提交认证资料（driver_json），返回时以结果码 5 把资料交回认证中心
 */
public class DriverAuthActivity extends RetriveBaseactivity {

    DriverIdentifyBinding binding;
    private String driverJson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverIdentifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        driverJson = getIntent().getStringExtra("driver_json");
        binding.imgIdentifyReturn.setOnClickListener(v -> back());
        binding.txtState.setOnClickListener(v -> binding.txtState.setVisibility(View.GONE));
        binding.driverIdentComfirm.setOnClickListener(v -> submit());
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("driver_json", driverJson);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_driverAuth), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (binding == null) {
                    return;
                }
                binding.txtState.setVisibility(View.VISIBLE);
                binding.txtState.setText(result.getMessage());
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

    private void back() {
        Intent intent = new Intent();
        intent.putExtra("driver_json", driverJson);
        setResult(5, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
