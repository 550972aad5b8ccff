// Stand-in for the navigation SDK's bucket margin helper (BucketMarginHelper): sets a bucket
// view's top or bottom margin.
package com.baidu.navisdk.pronavi.util;

import android.view.View;
import android.view.ViewGroup;

public class BucketMarginHelper {
    public static void setMarginTop(View view, int margin) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = margin;
            view.requestLayout();
        }
    }

    public static void setMarginBottom(View view, int margin) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = margin;
            view.requestLayout();
        }
    }
}
