/*
 * Shows the current service description fetched from ContractService and opens
 * SetServiceDescriptionActivity to edit it. The fetched or returned text is kept in serviceInfo,
 * shown in the content view, and decides the button label: 重置 when text exists, 设置 when it is null
 * or empty. The editor receives the current text. When it returns result code 10 with a data
 * extra, the new text replaces the shown one without a refetch.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityServiceDescriptionBinding;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;
import com.car.portal.util.StringUtil;

public class ServiceDescriptionActivity extends RetriveBaseactivity implements View.OnClickListener {
    private ActivityServiceDescriptionBinding binding;
    /**
     * Last known description, passed to the editor on click and replaced by the fetch or the
     * editor's result.
     */
    private String serviceInfo;


    private void initData() {
        ContractService.getContractService().getServiceInfo(new HttpCallBack() {
            @Override
            public void onSuccess(Object... parameters) {
                // The request can finish after the screen is closed; once the binding is cleared
                // or the activity is finishing, the result is dropped.
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                // The first parameter is taken as the description text; both branches show it, and
                // only the button label differs.
                serviceInfo = (String) parameters[0];
                if (!StringUtil.isNullOrEmpty(serviceInfo)) {
                    binding.txtContent.setText(serviceInfo);
                    binding.btnSetUp.setText("重置");
                } else {
                    binding.txtContent.setText(serviceInfo);
                    binding.btnSetUp.setText("设置");
                }

            }

            @Override
            public void onFail(int rspCode, String data, boolean isServerError) {
                super.onFail(rspCode, data, isServerError);

            }

            @Override
            public void onError(Object... parameters) {
                super.onError(parameters);
            }
        });
    }

    private void initView() {
        binding.btnSetUp.setOnClickListener(this);
    }

    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("服务说明");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This checks the result code, not the request code; a result without the data extra
        // leaves the current text and label unchanged.
        if (resultCode == 10) {
            if (data != null && data.hasExtra("data")) {
                serviceInfo = data.getStringExtra("data");
                binding.txtContent.setText(serviceInfo);
                binding.btnSetUp.setText(StringUtil.isNullOrEmpty(serviceInfo)?"设置":"重置");
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_set_up) {
            Intent intent = new Intent(this, SetServiceDescriptionActivity.class);
            intent.putExtra("serviceInfo", serviceInfo);
            // Uses request code 10; the edited text comes back through onActivityResult.
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a late network callback sees null and returns early.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
