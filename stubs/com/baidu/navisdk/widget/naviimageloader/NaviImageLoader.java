// Stand-in for the navigation SDK's image loader (NaviImageLoader): shows a URL's image in an
// ImageView through Glide.
package com.baidu.navisdk.widget.naviimageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class NaviImageLoader {
    private static final NaviImageLoader INSTANCE = new NaviImageLoader();

    public static NaviImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView view) {
        if (view != null) {
            Glide.with(view).load(url).into(view);
        }
    }
}
