/*
 * ViewPager subclass with only the two standard constructors, so it pages exactly like ViewPager
 * and can be named in layout XML.
 */
package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 发货页的分页容器
 */
public class ChildViewPager extends ViewPager {

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
