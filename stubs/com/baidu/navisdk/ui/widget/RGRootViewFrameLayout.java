// Stand-in for the navigation SDK's route-guide root layout (RGRootViewFrameLayout): the frame
// layout a route-guide frame inflates as its root view.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RGRootViewFrameLayout extends FrameLayout {
    public RGRootViewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnGlobalLayoutListener(android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
