// Stand-in for the navigation SDK's RelativeLayout base (BNRelativeLayout).
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BNRelativeLayout extends RelativeLayout {
    public BNRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
