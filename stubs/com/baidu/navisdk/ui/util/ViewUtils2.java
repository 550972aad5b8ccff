// Stand-in for the navigation SDK's view/resource helper (ViewUtils2): resources read through the
// SDK's application context.
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.baidu.navisdk.framework.AppContextHolder;

public class ViewUtils2 {
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(AppContextHolder.getInstance().getApplicationContext(), colorId);
    }
}
