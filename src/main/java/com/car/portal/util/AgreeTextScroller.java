/*
 * Caps a view's height at a fraction of the screen height after layout, so longer agreement text
 * scrolls inside it.
 */
package com.car.portal.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 协议文字区域最多占屏幕高度的 fraction，超出部分滚动
 */
public class AgreeTextScroller {

    public static void cap(View scrollView, float fraction) {
        int max = (int) (scrollView.getResources().getDisplayMetrics().heightPixels * fraction);
        // Posted so the check runs after layout; before layout getHeight() is still 0 and no cap
        // would apply.
        scrollView.post(() -> {
            if (scrollView.getHeight() > max) {
                ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                params.height = max;
                scrollView.setLayoutParams(params);
            }
        });
    }
}
