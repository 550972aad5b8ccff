/*
 * Scrolls a ScrollView so that a nested child comes into view, and hides a popup keyboard attached
 * to an EditText. scrollToView adds up the child's offsets until it reaches the scroll view.
 * hideCustomInput acts only while the context is an Activity that is not finishing.
 */
package com.car.portal.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.car.portal.R;

public class ViewUtil {

    /**
     * Adds each view's left and top to the point while climbing parents until mParent is reached;
     * child must sit inside mParent, because every parent on the way is cast to ViewGroup.
     * Example: a child at top 40 in a LinearLayout at top 300 gives y = 340.
     */
    private static void getDeepChildOffset(final ViewGroup mParent, final ViewParent parent,
                                           final View child, final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mParent)) {
            return;
        }
        getDeepChildOffset(mParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    public static void scrollToView(final ScrollView scrollView, final View childView) {

        // Find the child's offset relative to the scroll view.
        Point childOffset = new Point();
        ViewUtil.getDeepChildOffset(scrollView, childView.getParent(), childView, childOffset);
        // Only y is used; the horizontal scroll is always set to 0.
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    public static void hideCustomInput(EditText editText) {
        if (editText != null && isActivityRunning(editText.getContext())) {
            editText.clearFocus();
            // The popup is expected under the keyboard tag id; any other tag value is ignored.
            Object keyboard = editText.getTag(R.id.keyboard);
            if (keyboard != null && keyboard instanceof PopupWindow) {
                PopupWindow popupWindow = (PopupWindow) keyboard;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }

    public static boolean isActivityRunning(Context context) {
        if (context == null) {
            return false;
        }
        boolean running = false;
        // Contexts that are not an Activity, such as the application, always count as not running.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            running = !activity.isFinishing();
        }
        return running;
    }

}
