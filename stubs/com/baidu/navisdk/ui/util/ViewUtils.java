// Stand-in for the navigation SDK's view helpers (ui.util.ViewUtils).
package com.baidu.navisdk.ui.util;

import com.baidu.navisdk.framework.AppContextHolder;

public class ViewUtils {
    public static int getDimensionPixelSize(int dimenId) {
        return AppContextHolder.getInstance().getApplicationContext().getResources().getDimensionPixelSize(dimenId);
    }

    public static String getString(int id) {
        return AppContextHolder.getInstance().getApplicationContext().getString(id);
    }

    public static android.graphics.drawable.Drawable getDrawable(int id) {
        return AppContextHolder.getInstance().getApplicationContext().getDrawable(id);
    }
}
