package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The container of a statistics table row (fixed first column and scrolling rest). */
public class InterceptScrollContainer extends LinearLayout {

    public InterceptScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
