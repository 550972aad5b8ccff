/*
 * Month calendar of the date_picker_holo layout, shown beside the day, month and year pickers.
 */
package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
