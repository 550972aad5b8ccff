/*
 * Exposes the three TextViews of the netphone_list_item layout as final fields: count, date and
 * time count. The static inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind, both with R.layout.netphone_list_item. The concrete subclass supplies the
 * located views to the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class NetphoneListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTimeCount;

  /**
   * Parameters follow the alphabetical order of the field names (count, date, time count), which
   * is not the layout order; subclasses must pass them in this order.
   */
  public NetphoneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCount, TextView txtDate, TextView txtTimeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtTimeCount = txtTimeCount;
  }

  /**
   * attachToRoot true adds the new row to root; false lets root supply only layout parameters.
   */
  @NonNull
  public static NetphoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static NetphoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetphoneListItemBinding>inflateInternal(inflater, R.layout.netphone_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the caller adds the returned row itself.
   */
  @NonNull
  public static NetphoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static NetphoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetphoneListItemBinding>inflateInternal(inflater, R.layout.netphone_list_item, null, false, component);
  }

  /**
   * The view must be a root inflated from netphone_list_item, because the result is cast to this
   * type.
   */
  public static NetphoneListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NetphoneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetphoneListItemBinding)bind(component, view, R.layout.netphone_list_item);
  }
}
