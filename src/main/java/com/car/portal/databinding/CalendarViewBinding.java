/*
 * Exposes the calendar_view layout's month-name TextView, day-names LinearLayout, divider
 * ImageView and ListView as final fields, and offers static factories that either inflate that
 * layout or attach to an already inflated view. Each public factory without a component argument
 * calls DataBindingUtil.getDefaultComponent(), discards its result, and delegates to the deprecated overload
 * with a null component. That overload hands the calendar_view layout id to the ViewDataBinding
 * base class, which creates the concrete binding.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class CalendarViewBinding extends ViewDataBinding {
  public final LinearLayout cvDayNames;

  public final ImageView cvDivider;

  public final TextView cvMonthName;

  public final ListView list;

  /**
   * Fields are set once here from views the subclass has already located and cast; the base
   * constructor receives the root and the count of observed local fields.
   */
  public CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvDayNames, ImageView cvDivider, TextView cvMonthName, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDayNames = cvDayNames;
    this.cvDivider = cvDivider;
    this.cvMonthName = cvMonthName;
    this.list = list;
  }

  public static CalendarViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CalendarViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CalendarViewBinding>inflateInternal(inflater, R.layout.calendar_view, root, attachToRoot, component);
  }

  public static CalendarViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CalendarViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CalendarViewBinding>inflateInternal(inflater, R.layout.calendar_view, null, false, component);
  }

  public static CalendarViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CalendarViewBinding bind(View view, Object component) {
    return (CalendarViewBinding)bind(component, view, R.layout.calendar_view);
  }
}
