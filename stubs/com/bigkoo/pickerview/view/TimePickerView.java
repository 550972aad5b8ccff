/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): wheels for year, month,
 * day, hour, minute and second as the type asks; the chosen time is kept within the range. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] columns = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, boolean[] type,
                          Calendar date, Calendar start, Calendar end) {
        super(context, title, 0, 0, null, 0);
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.date = (Calendar) date.clone();
        if (this.date.before(start)) {
            this.date.setTimeInMillis(start.getTimeInMillis());
        } else if (this.date.after(end)) {
            this.date.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            int min = i == 0 ? start.get(Calendar.YEAR) : this.date.getActualMinimum(FIELDS[i]);
            // The day wheel always offers 1 to 31 whatever the month. The library's day wheel
            // follows the shown month's length instead. returnData clamps the day to fit, so 31
            // with February 2023 gives the 28th.
            int max = i == 0 ? end.get(Calendar.YEAR) : i == 2 ? 31 : this.date.getActualMaximum(FIELDS[i]);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                texts[v - min] = (i == 1 ? v + 1 : v) + UNITS[i];
            }
            columns[i] = addWheel(texts, min, max, this.date.get(FIELDS[i]));
        }
    }

    @Override
    protected void returnData(View clickView) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (columns[i] == null) {
                continue;
            }
            int value = columns[i].getValue();
            if (i == 2) {
                value = Math.min(value, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            chosen.set(FIELDS[i], value);
        }
        if (columns[2] == null) {
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
                    chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (chosen.before(start)) {
            chosen.setTimeInMillis(start.getTimeInMillis());
        } else if (chosen.after(end)) {
            chosen.setTimeInMillis(end.getTimeInMillis());
        }
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), clickView);
        }
    }
}
