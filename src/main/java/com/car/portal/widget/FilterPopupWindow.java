/*
 * A popup window that, when shown below an anchor, first shrinks its height to the screen space
 * left under the anchor's visible bottom edge.
 */
package com.car.portal.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 筛选下拉框：全屏高的弹窗从锚点下方开始，只占锚点以下的部分
 */
public class FilterPopupWindow extends PopupWindow {

    public FilterPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // E.g. a 1920 px screen and a visible bottom at 400 give 1520; a result of zero or less
        // keeps the height set before.
        int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        if (height > 0) {
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
