// Stand-in for the navigation SDK's view helpers (ui.util.ViewUtils).
package com.baidu.navisdk.ui.util;

import com.baidu.navisdk.framework.AppContextHolder;

public class ViewUtils {
    public static int getDimensionPixelSize(int dimenId) {
        return AppContextHolder.getInstance().getApplicationContext().getResources().getDimensionPixelSize(dimenId);
    }
}
