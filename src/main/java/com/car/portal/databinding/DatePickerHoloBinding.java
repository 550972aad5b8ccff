/*
 * Gives typed access to the views of the date_picker_holo layout: a CalendarView and a
 * LinearLayout that holds three NumberPicker widgets for day, month and year. Callers get an
 * instance from one of the static inflate or bind methods. The short forms pass a null component
 * to the deprecated overloads. Those overloads hand R.layout.date_picker_holo to ViewDataBinding
 * and cast the result back to this type. The constructor only stores the view references it is
 * given, so the class that calls it decides which view lands in which field.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.numberpicker.NumberPicker;
import com.car.portal.view.CalendarView;

public abstract class DatePickerHoloBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final NumberPicker day;

    @NonNull
    public final NumberPicker month;

    @NonNull
    public final LinearLayout pickers;

    @NonNull
    public final NumberPicker year;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks;
     * DatePickerHoloBindingImpl passes 0, and the views are stored in the order given.
     */
    public DatePickerHoloBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CalendarView calendarView, NumberPicker day,
            NumberPicker month, LinearLayout pickers, NumberPicker year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.day = day;
        this.month = month;
        this.pickers = pickers;
        this.year = year;
    }

    @NonNull
    public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static DatePickerHoloBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated tree is not
        // added to it; root may also be null.
        return (DatePickerHoloBinding)ViewDataBinding.inflateInternal(inflater, R.layout.date_picker_holo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DatePickerHoloBinding)ViewDataBinding.inflateInternal(inflater, R.layout.date_picker_holo, null, false, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DatePickerHoloBinding bind(@NonNull View view, @Nullable Object component) {
        return (DatePickerHoloBinding)bind(component, view, R.layout.date_picker_holo);
    }
}
