/*
 * Full-screen image viewer: the "type" extra says whether the "url" extra holds a drawable
 * resource id (1) or a string address (2), and Glide loads it into the image view. Any other type
 * leaves the view empty, and the close icon finishes the activity.
 */
package com.car.portal.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityShowImgOpenBinding;

public class ShowImgOpenActivity extends RetriveBaseactivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowImgOpenBinding binding = ActivityShowImgOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            int imgResource = getIntent().getIntExtra("url", -1);
            Glide.with(this)
                    .load(imgResource)
                    .into(binding.imgShow);
        } else if (type == 2) {
            String imgUrl = getIntent().getStringExtra("url");
            Glide.with(this)
                    .load(imgUrl)
                    .into(binding.imgShow);
        }
        binding.icClose.setOnClickListener(view -> finish());
    }
}
