/*
 * Implements ImageLoader2 with Picasso, drawing an image file from local storage into an
 * ImageView.
 */
package com.car.portal.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

import loader.ImageLoader2;

public class PicassoImageLoader implements ImageLoader2 {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is read as a file on disk, scaled to exactly width by height and
        // centre-cropped. NO_CACHE and NO_STORE stop Picasso from reading or writing its memory
        // cache, so a file that changes at the same path is loaded again.
        Picasso.get()
                .load(Uri.fromFile(new File(path))).resize(width, height)
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
