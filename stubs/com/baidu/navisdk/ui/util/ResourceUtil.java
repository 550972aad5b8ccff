// Stand-in for the navigation SDK's resource helper (ResourceUtil): the SDK's texts and pictures,
// which here are merged into the app's resources.
package com.baidu.navisdk.ui.util;

import android.graphics.drawable.Drawable;

import com.baidu.navisdk.util.jar.JarUtils;

public class ResourceUtil {
    public static String getString(int id) {
        return JarUtils.getResources().getString(id);
    }

    public static Drawable getDrawable(int id) {
        return JarUtils.getResources().getDrawable(id, null);
    }
}
