/*
 * Scrolling number wheel used for the day, month and year columns of the date_picker_holo layout.
 */
package com.car.portal.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
