/*
 * Base of the app's screens: an RxAppCompatActivity, so screens can tie their streams to the
 * lifecycle (bindToLifecycle / bindUntilEvent), plus the file the camera screens write a taken
 * or cropped picture to.
 */
package com.car.portal.activity.base;

import android.net.Uri;

import com.car.portal.util.BaseUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;

public class RetriveBaseactivity extends RxAppCompatActivity {

    /**
     * A new file in the cache folder for each call, e.g. .../crop_1700000000000.jpg.
     */
    public Uri getImageCropUri() {
        File file = new File(BaseUtil.getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        return Uri.fromFile(file);
    }
}
