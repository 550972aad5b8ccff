package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The header row above the call statistics table. */
public class CallsHeadView extends LinearLayout {

    public CallsHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
