/*
 * Shows the app version and opens the legal pages. The service-protocol row and the user-agreement
 * text both open the service page, and the privacy row opens the privacy page. All three go
 * through PrivacyPolicyWebActivity with a "pageType" and "title" extra. The collected-information
 * row opens CollectInfoListActivity, and the toolbar's up arrow closes the screen.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAboutBinding;
import com.car.portal.util.BaseUtil;

/**
 * 关于我们：版本信息，服务协议、隐私政策和个人信息收集清单入口
 */
public class AboutActivity extends RetriveBaseactivity {

    ActivityAboutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("关于我们");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        binding.aboutVersionInfo.setText("当前版本 " + BaseUtil.getAppVersion());
        // Two separate views lead to the same service-agreement page.
        binding.sericeProtocol.setOnClickListener(v -> openPage("service", "服务协议"));
        binding.txtUserProto.setOnClickListener(v -> openPage("service", "服务协议"));
        binding.privacyPolicy.setOnClickListener(v -> openPage("privacy", "隐私政策"));
        binding.collectInfoList.setOnClickListener(v -> startActivity(new Intent(this, CollectInfoListActivity.class)));
    }

    private void openPage(String pageType, String title) {
        Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow (android.R.id.home) finishes the activity; any other item gets the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
