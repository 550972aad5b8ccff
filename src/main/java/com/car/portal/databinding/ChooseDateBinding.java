/*
 * Binds the choose_date layout, exposing its title TextView, DatePicker, and two Buttons as final
 * fields, with no data variables. Every factory creates the binding through ViewDataBinding with
 * the choose_date layout id, either by inflating a fresh tree, optionally under a parent, or by
 * binding an existing root. Overloads without a component argument call DataBindingUtil.getDefaultComponent(),
 * ignore its result and pass null to the deprecated overloads.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ChooseDateBinding extends ViewDataBinding {
  public final DatePicker chooseCalander;

  public final Button chooseCancle;

  public final Button chooseConfirm;

  public final TextView chooseTitle;

  /**
   * Fields are assigned once from views the subclass has already cast. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  public ChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker chooseCalander, Button chooseCancle, Button chooseConfirm,
      TextView chooseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCalander = chooseCalander;
    this.chooseCancle = chooseCancle;
    this.chooseConfirm = chooseConfirm;
    this.chooseTitle = chooseTitle;
  }

  public static ChooseDateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChooseDateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChooseDateBinding>inflateInternal(inflater, R.layout.choose_date, root, attachToRoot, component);
  }

  public static ChooseDateBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChooseDateBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChooseDateBinding>inflateInternal(inflater, R.layout.choose_date, null, false, component);
  }

  public static ChooseDateBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChooseDateBinding bind(View view, Object component) {
    return (ChooseDateBinding)bind(component, view, R.layout.choose_date);
  }
}
