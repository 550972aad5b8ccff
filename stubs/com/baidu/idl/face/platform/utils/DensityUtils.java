/*
 * Stands in for the Baidu Face SDK's DensityUtils.
 */
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
