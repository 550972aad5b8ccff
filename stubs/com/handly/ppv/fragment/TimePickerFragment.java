/* Stand-in for the vendor's loading-period picker module (com.handly.ppv): a bottom dialog with a
 * day wheel (today and the next days, shown MM-dd) and a period wheel; confirming hands the day as
 * yyyy-MM-dd and the chosen period to the listener. */
package com.handly.ppv.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.handly.ppv.entity.LoadingPeriodEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerFragment extends DialogFragment {
    private static final int DAYS = 7;
    private String title;
    private String subTitle;
    private List<LoadingPeriodEntity> periods = new ArrayList<>();
    private String selectedDay;
    private LoadingPeriodEntity selectedPeriod;
    private OnDialogListener dialogListener;

    public interface OnDialogListener {
        void onTimeSelected(String date, LoadingPeriodEntity periodEntity);
    }

    /** selectedDay is MM-dd; selectedPeriod is matched by id. */
    public static TimePickerFragment newInstance(Context context, String title, String subTitle,
                                                 List<LoadingPeriodEntity> periods, String selectedDay,
                                                 LoadingPeriodEntity selectedPeriod) {
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.title = title;
        fragment.subTitle = subTitle;
        fragment.periods = periods == null ? new ArrayList<>() : periods;
        fragment.selectedDay = selectedDay;
        fragment.selectedPeriod = selectedPeriod;
        return fragment;
    }

    public void setDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        SimpleDateFormat shown = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String[] dayTexts = new String[DAYS];
        String[] dayValues = new String[DAYS];
        int dayIndex = 0;
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            dayTexts[i] = shown.format(day.getTime());
            dayValues[i] = full.format(day.getTime());
            if (dayTexts[i].equals(selectedDay)) {
                dayIndex = i;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        String[] periodTexts = new String[Math.max(1, periods.size())];
        periodTexts[0] = "";
        int periodIndex = 0;
        for (int i = 0; i < periods.size(); i++) {
            periodTexts[i] = periods.get(i).getTitle();
            if (selectedPeriod != null && periods.get(i).getId() == selectedPeriod.getId()) {
                periodIndex = i;
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(text(title));
        if (subTitle != null && !subTitle.isEmpty()) {
            root.addView(text(subTitle));
        }
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker dayWheel = wheel(dayTexts, dayIndex);
        NumberPicker periodWheel = wheel(periodTexts, periodIndex);
        wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(periodWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = text("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = text("确定");
        confirm.setOnClickListener(v -> {
            if (dialogListener != null && !periods.isEmpty()) {
                dialogListener.onTimeSelected(dayValues[dayWheel.getValue()], periods.get(periodWheel.getValue()));
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private TextView text(String value) {
        TextView view = new TextView(requireContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(value);
        return view;
    }

    private NumberPicker wheel(String[] texts, int value) {
        NumberPicker wheel = new NumberPicker(requireContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
