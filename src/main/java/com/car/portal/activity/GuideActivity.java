/*
 * Gives two ways out of the guide screen. Go opens the verification screen and closes this one.
 * Skip adds one to a per-user counter in MMKV and closes. The counter key joins "SKIP_GUIDE" with
 * the saved user's uid, so each account on the device counts its own skips.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.entity.User;
import com.car.portal.service.UserService;
import com.tencent.mmkv.MMKV;

/**
 * 首次引导：提示去认证中心完成认证；跳过一次，SKIP_GUIDE 计数加一（主页按计数决定是否再引导）
 */
public class GuideActivity extends RetriveBaseactivity {

    public static void startAty(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_verify);
        findViewById(R.id.guide_go).setOnClickListener(v -> {
            startActivity(new Intent(this, CheckInformationActivity.class));
            finish();
        });
        findViewById(R.id.guide_skip).setOnClickListener(v -> {
            User user = UserService.getUserService().getSavedUser();
            if (user != null) {
                // For uid 42 the key is "SKIP_GUIDE42", and a first skip stores 0 + 1 = 1 because
                // a missing key reads as 0; with no saved user nothing is counted, but the screen
                // still closes.
                String key = "SKIP_GUIDE" + user.getUid();
                MMKV.defaultMMKV().putInt(key, MMKV.defaultMMKV().getInt(key, 0) + 1);
            }
            finish();
        });
    }
}
