/*
 * Shows and hides the soft keyboard through InputMethodManager. The activity version hides it for
 * whichever view currently has focus. The touch version reuses it when a tap lands outside an
 * EditText, and the remaining methods act on specific views.
 */
package com.car.portal.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class KeyBoardUtils {

    /**
     * 隐藏软键盘
     *
     * @param activity 当前界面
     */
    public static void hideKeyboard(Activity activity) {
        final InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each guard returns quietly when there is no input service, no active input, no focused
        // view, or a focused view not attached to a window.
        if (imm == null)
            return;
        if (!imm.isActive())
            return;
        if (activity.getCurrentFocus() == null)
            return;
        if (activity.getCurrentFocus().getWindowToken() == null)
            return;
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 判断是否需要隐藏键盘
    public static void hideKeyboard(MotionEvent ev, View view, Activity mContext) {
        try {
            // Only EditText views trigger hiding. The view's window position and size give its
            // bounds, which are compared with the touch coordinates.
            if (view != null && (view instanceof EditText)) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0],
                        top = location[1],
                        right = left + view.getWidth(),
                        bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (ev.getRawX() < left
                        || ev.getRawX() > right
                        || ev.getY() < top
                        || ev.getRawY() > bootom) {
                    // 隐藏键盘
                    hideKeyboard(mContext);
                }
            }
        } catch (Exception e) {
            // Any exception during the check is printed and swallowed, so touch handling
            // continues.
            e.printStackTrace();
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input service is unavailable.
        if (imm != null)
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 关闭软键盘
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // A null list is ignored; otherwise each view's window token is passed in turn.
        if (views != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            for (View view : views) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 打开软键盘
     * mEditText为输入框
     * InputMethodManager.HIDE_IMPLICIT_ONLY为第2个参数
     * InputMethodManager.SHOW_FORCED为第2个参数
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests the keyboard for the field, and toggles it with SHOW_FORCED only when that
        // request is not accepted.
        if (!imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED))
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
