package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The horizontally scrolling part of a statistics table row. */
public class MyHScrollView extends HorizontalScrollView {

    public MyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
