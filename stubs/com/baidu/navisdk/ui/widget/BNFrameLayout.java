// Stand-in for the navigation SDK's base frame layout (BNFrameLayout).
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BNFrameLayout extends FrameLayout {
    public BNFrameLayout(Context context) {
        super(context);
    }

    public BNFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
