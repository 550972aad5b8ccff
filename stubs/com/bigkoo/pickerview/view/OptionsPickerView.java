/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): up to three independent
 * option wheels; confirming reports the chosen rows. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private final NumberPicker[] columns = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int cancelColor,
                             int layoutRes, CustomListener customListener, int textSizeSp, int selectOption) {
        super(context, title, cancelColor, layoutRes, customListener, textSizeSp);
        this.listener = listener;
        this.selectOption = selectOption;
    }

    /** Fills the wheels with unlinked lists; a null list leaves its wheel out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheels.removeAllViews();
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < lists.length; i++) {
            columns[i] = null;
            if (lists[i] == null || lists[i].isEmpty()) {
                continue;
            }
            String[] texts = new String[lists[i].size()];
            for (int j = 0; j < texts.length; j++) {
                // Each row shows String.valueOf(item) in this stub; the library's wheel shows
                // getPickerViewText() for items that implement IPickerViewData and toString() for
                // other items.
                texts[j] = String.valueOf(lists[i].get(j));
            }
            columns[i] = addWheel(texts, 0, texts.length - 1, i == 0 ? selectOption : 0);
        }
    }

    /** Reports the rows now shown, as the library's confirm button does. */
    public void returnData() {
        returnData(null);
    }

    @Override
    protected void returnData(View clickView) {
        if (listener != null) {
            listener.onOptionsSelect(row(0), row(1), row(2), clickView);
        }
    }

    private int row(int column) {
        return columns[column] == null ? 0 : columns[column].getValue();
    }
}
