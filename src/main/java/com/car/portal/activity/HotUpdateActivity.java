/*
 * Has no layout of its own: onCreate asks UpdateManager to check for a new version, passing true,
 * then finishes at once so only the update flow is seen.
 */
package com.car.portal.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.activity.service.UpdateManager;

/**
 * 热更新推送点开后：检查并下载新版本
 */
public class HotUpdateActivity extends RetriveBaseactivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateManager.getInstance().checkUpdateApp(true);
        finish();
    }
}
