// Stand-in for the navigation SDK's popup window (BNSafePopupWindow): a PopupWindow whose dismiss
// does not fail once its window has gone.
package com.baidu.navisdk.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

public class BNSafePopupWindow extends PopupWindow {
    public BNSafePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // the window was already detached
        }
    }
}
