/*
 * Edits the service description. It fills the field from the serviceInfo extra, posts the trimmed
 * text as serviceInfo, and on a result of 1 returns that text to the caller under the data extra
 * with result code 10, then closes. Any other result, or a network failure, keeps the screen open
 * and shows a message.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivitySetServiceDescriptionBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置服务说明：保存成功后以结果码 10 把新文字（data）交回服务说明页
 */
public class SetServiceDescriptionActivity extends RetriveBaseactivity {

    ActivitySetServiceDescriptionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetServiceDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("设置服务说明");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        String serviceInfo = getIntent().getStringExtra("serviceInfo");
        // A null or empty extra leaves the field with its layout default.
        if (!StringUtil.isNullOrEmpty(serviceInfo)) {
            binding.editDetails.setText(serviceInfo);
        }
        binding.btnSet.setOnClickListener(v -> save());
    }

    private void save() {
        String details = binding.editDetails.getText().toString().trim();
        // Blank or whitespace-only input sends no request.
        if (StringUtil.isNullOrEmpty(details)) {
            ToastUtil.show("请输入服务说明");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("serviceInfo", details);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_setServiceInfo), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The server's message is shown whatever the result.
                ToastUtil.show(result.getMessage());
                if (result.getResult() != null && result.getResult() == 1) {
                    Intent intent = new Intent();
                    // details is the trimmed text, so the caller receives exactly what was saved.
                    intent.putExtra("data", details);
                    // Uses result code 10 rather than RESULT_OK, so the caller has to check for
                    // 10.
                    setResult(10, intent);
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar back arrow closes without setting a result; other items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
