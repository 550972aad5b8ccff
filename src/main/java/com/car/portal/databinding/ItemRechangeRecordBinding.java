/*
 * Exposes the views of the item_rechange_record layout as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every public
 * factory passes a null component on to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_rechange_record and casts the result
 * to this type. The constructor only stores the views handed to it; the subclass decides which
 * inflated view fills which field.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ItemRechangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView meal;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Each field is assigned once here and is final afterwards. Three of the parameters are
   * TextView, so swapping any two still compiles and binds the wrong view; the order meal, parent,
   * time, type must be kept.
   */
  public ItemRechangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meal, RelativeLayout parent, TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meal = meal;
    this.parent = parent;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static ItemRechangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the Object component overload, giving no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemRechangeRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRechangeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rechange_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRechangeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rechange_record, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRechangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechangeRecordBinding)bind(component, view, R.layout.item_rechange_record);
  }
}
