/*
 * Pads an Activity's title bar and root view by values read from the insets. It returns early for
 * fullscreen windows and for roots that fit system windows. Otherwise it finds a title bar,
 * records the bar's fixed height, and installs a lambda on root that sets the bar's top padding
 * from sb.top and the root's bottom padding from sb.bottom.
 */
package com.car.portal.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 为 Activity 根 View 处理系统栏内边距：
 *   EdgeToEdgeHelper.apply(this, rootView);
 * 或作用于 content 的第一个子 View：
 *   EdgeToEdgeHelper.applyToContentView(this);
 */
public final class EdgeToEdgeHelper {

    private EdgeToEdgeHelper() {}

    public static void apply(Activity activity, View root) {
        if (activity == null || root == null) return;
        if ((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) return;
        if (androidx.core.view.ViewCompat.getFitsSystemWindows(root)) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);

        WindowCompat.getInsetsController(activity.getWindow(), root).setAppearanceLightStatusBars(true);

        // 查找标题容器
        View bar = root.findViewById(com.car.portal.R.id.appbar);
        // The first match wins: the appbar id, then toolbar (replaced by its AppBarLayout parent),
        // then a direct title-view child, then focus_com_title, then head.
        if (bar == null) {
            bar = root.findViewById(com.car.portal.R.id.toolbar);
            if (bar != null && bar.getParent() instanceof AppBarLayout) {
                bar = (View) bar.getParent();
            }
        }
        if (bar == null) bar = findDirectChildTitleView(root);
        if (bar == null) bar = root.findViewById(com.car.portal.R.id.focus_com_title);
        if (bar == null) bar = root.findViewById(com.car.portal.R.id.head);

        // 记录原始高度
        int barOriginalHeight = bar != null && bar.getLayoutParams() != null
                ? bar.getLayoutParams().height
                : 0;
        // Only a positive fixed height is kept; MATCH_PARENT, WRAP_CONTENT or missing LayoutParams
        // give 0, which skips the height change.
        final int finalBarHeight = barOriginalHeight > 0 ? barOriginalHeight : 0;
        final View finalBar = bar;

        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets sb = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (finalBar != null) {
                // Top padding is replaced, not added, and the height is rebuilt from the recorded
                // value, so repeated callbacks don't accumulate.
                finalBar.setPadding(
                        finalBar.getPaddingLeft(), sb.top,
                        finalBar.getPaddingRight(), finalBar.getPaddingBottom());
                if (finalBarHeight > 0) {
                    ViewGroup.LayoutParams lp = finalBar.getLayoutParams();
                    lp.height = finalBarHeight + sb.top;
                    finalBar.setLayoutParams(lp);
                }
            } else {
                root.setPadding(root.getPaddingLeft(), sb.top,
                        root.getPaddingRight(), root.getPaddingBottom());
            }
            // The bottom inset always goes to the root, keeping the top padding set above.
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(),
                    root.getPaddingRight(), sb.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * activity must be non-null here; this does nothing if content has no children.
     */
    public static void applyToContentView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            apply(activity, content.getChildAt(0));
        }
    }

    /**
     * Checks only direct children; null if root isn't a ViewGroup or nothing matches.
     */
    private static View findDirectChildTitleView(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child instanceof com.car.portal.view.BaseTitleView
                        || child instanceof com.car.portal.view.QueryTitleView) {
                    return child;
                }
            }
        }
        return null;
    }
}
