/*
 * Rebuilds a radio group from a list, one button per item, and checks the one matching the given
 * value; the vehicle variant also copies a tapped count into an optional text and seek bar.
 */
package com.car.portal.widget;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.car.portal.entity.DataDicEntity;

import java.util.List;

/**
 * 往单选组里按数据加单选按钮，并选中当前值
 */
public class RadioGroupHelper {

    /** 每个字典项一个按钮，文字为名称；名称等于 selected 的选中 */
    public static void addview(Activity activity, RadioGroup group, List<DataDicEntity> list, String selected) {
        // Clears earlier buttons so a second call does not stack a second set.
        group.removeAllViews();
        for (DataDicEntity entity : list) {
            RadioButton button = new RadioButton(activity);
            // A fresh unique id lets group.check target this button.
            button.setId(View.generateViewId());
            button.setText(entity.getName());
            group.addView(button);
            // A null name never matches; if several names equal selected, the last one checked
            // stays checked.
            if (entity.getName() != null && entity.getName().equals(selected)) {
                group.check(button.getId());
            }
        }
    }

    /** 车辆数：按钮 id 即数量；选中时同步到数量文字和拖动条（有的话） */
    public static void addVehicleView(Activity activity, RadioGroup group, List<String> values, String selected,
                                      TextView txtNum, SeekBar seekBar) {
        group.removeAllViews();
        for (String value : values) {
            RadioButton button = new RadioButton(activity);
            // The count itself is the id, so callers read it from the checked id; a non-integer
            // value makes parseInt throw.
            button.setId(Integer.parseInt(value));
            button.setText(value + "辆");
            // Runs only on a user tap; the check at the end of the loop does not fire it, so the
            // initial selection is not copied to txtNum or seekBar.
            button.setOnClickListener(v -> {
                if (txtNum != null) {
                    txtNum.setText(value);
                }
                if (seekBar != null) {
                    seekBar.setProgress(Integer.parseInt(value));
                }
            });
            group.addView(button);
            if (value.equals(selected)) {
                group.check(button.getId());
            }
        }
    }
}
