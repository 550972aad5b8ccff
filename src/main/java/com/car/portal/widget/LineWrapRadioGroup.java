/*
 * A radio group that adds no behaviour to MyRadioGroup; both constructors only pass their
 * arguments on to it.
 */
package com.car.portal.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.car.portal.view.MyRadioGroup;

/**
 * 自动换行的单选组：一行放不下时换到下一行（同 MyRadioGroup）
 */
public class LineWrapRadioGroup extends MyRadioGroup {

    public LineWrapRadioGroup(Context context) {
        super(context);
    }

    public LineWrapRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
