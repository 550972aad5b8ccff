// Stand-in for the navigation SDK's small-screen helpers (SmallScreenUtils): dimensions in pixels.
package com.baidu.navisdk.pronavi.smallscreen.utils;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class SmallScreenUtils {
    public static int getDimensionPixelSize(UiContext context, int dimenId) {
        return context.getContext().getResources().getDimensionPixelSize(dimenId);
    }

    public static int getResToPx(UiContext context, int dimenId) {
        return getDimensionPixelSize(context, dimenId);
    }
}
