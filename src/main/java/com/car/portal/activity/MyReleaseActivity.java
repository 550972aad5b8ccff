/*
 * Inflates its layout through view binding and sets up a toolbar titled "我的招聘" with an up arrow;
 * binding is released again in onDestroy.
 */
package com.car.portal.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.MyReleaseAdapter;
import com.car.portal.databinding.ActivityMyReleaseActviityBinding;

/**
 * 我的发布
 */
public class MyReleaseActivity extends RetriveBaseactivity {
    private ActivityMyReleaseActviityBinding binding;
    private MyReleaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyReleaseActviityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, so this field no longer holds the view tree once the
        // activity is gone.
        binding = null;
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("我的招聘");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar may be absent, so the up arrow is enabled only when it exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    private void initData() {
    }
}
