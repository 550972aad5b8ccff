// Stand-in for the navigation SDK's style manager (BNStyleManager): resources and views in the
// day style unless the app runs in night mode (see ViewUtils2).
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.navisdk.framework.AppContextHolder;

public class BNStyleManager {
    public static String getString(int resId) {
        return AppContextHolder.getInstance().getApplicationContext().getString(resId);
    }

    public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return ViewUtils2.inflate(context, layoutId, root, attachToRoot);
    }

    public static boolean isDayStyle() {
        return ViewUtils2.isDayStyle();
    }

    public static void setImageResource(ImageView view, int resId) {
        ViewUtils2.setImageResource(view, resId);
    }
}
