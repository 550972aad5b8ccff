/*
 * Watches one view tree through a global layout listener and reports only changes between shown
 * and hidden, not every layout pass. The view is the dialog's decor view, or the fragment's own
 * view when there is no dialog window. In that case requireView throws if the fragment has no view
 * yet, so construct it after the view exists.
 */
package com.car.portal.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.DialogFragment;

/**
 * 监听软键盘弹出/收起：比较窗口可见区域和根视图高度，差值即键盘高度
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View contentView;
    private KeyBoardListener keyBoardListener;
    private boolean showing;

    public KeyboardChangeListener(DialogFragment fragment) {
        contentView = fragment.getDialog() != null && fragment.getDialog().getWindow() != null
                ? fragment.getDialog().getWindow().getDecorView() : fragment.requireView();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // rect.bottom is the bottom edge of the visible window area. For example, with a 2000 px
        // root and a visible bottom at 1200, the difference is 800 px, which is more than 500, so
        // the keyboard counts as shown with height 800.
        int height = contentView.getRootView().getHeight() - rect.bottom;
        // 超过根视图高度的 1/4 视为键盘弹出
        boolean show = height > contentView.getRootView().getHeight() / 4;
        // Only a flip of state fires. Further layouts while the keyboard stays open, including a
        // change in its height, are not reported.
        if (show != showing) {
            showing = show;
            if (keyBoardListener != null) {
                // A hidden keyboard is always reported with height 0, whatever the measured
                // difference.
                keyBoardListener.onKeyboardChange(show, show ? height : 0);
            }
        }
    }
}
