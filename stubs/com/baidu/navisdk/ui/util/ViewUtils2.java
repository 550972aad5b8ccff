// Stand-in for the navigation SDK's view/resource helper (ViewUtils2): resources read through the
// SDK's application context.
package com.baidu.navisdk.ui.util;

import androidx.core.content.ContextCompat;

import com.baidu.navisdk.framework.AppContextHolder;

public class ViewUtils2 {
    public static int getColor(int colorId) {
        return ContextCompat.getColor(AppContextHolder.getInstance().getApplicationContext(), colorId);
    }
}
