/*
 * Shows one chat image full screen on black, loaded by Glide from the "image_url" intent extra; a
 * tap anywhere closes the screen.
 */
package com.car.portal.mimc.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.car.portal.activity.base.RetriveBaseactivity;

/**
 * 聊天图片全屏查看，点击关闭
 */
public class ImageViewerActivity extends RetriveBaseactivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in code and becomes the whole content view, so its click listener
        // covers the entire screen.
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into(imageView);
        imageView.setOnClickListener(v -> finish());
    }
}
