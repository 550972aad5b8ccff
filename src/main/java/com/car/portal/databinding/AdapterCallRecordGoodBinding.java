/*
 * Abstract data-binding type for the adapter_call_record_good layout, holding its title text view
 * and divider view as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and every bind overload ends in ViewDataBinding.bind. Whichever entry
 * point is used, the data binding library builds the view tree and returns a binding of this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class AdapterCallRecordGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Receives views already found in the inflated tree. Parameters follow the fields' alphabetical
   * order, so a subclass must pass the views in that order. The local field count goes straight to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public AdapterCallRecordGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Inflates without a parent. inflate(inflater, null) resolves to the two-argument Object
   * overload, so root is null, attachToRoot is false and the component is null.
   */
  @NonNull
  public static AdapterCallRecordGoodBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static AdapterCallRecordGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflating overloads end here. The fixed R.layout.adapter_call_record_good means a binding
   * of this type always wraps that layout.
   */
  @NonNull
  @Deprecated
  public static AdapterCallRecordGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCallRecordGoodBinding>inflateInternal(inflater, R.layout.adapter_call_record_good, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterCallRecordGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCallRecordGoodBinding>inflateInternal(inflater, R.layout.adapter_call_record_good, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, passing a null component.
   */
  public static AdapterCallRecordGoodBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterCallRecordGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view's layout is adapter_call_record_good.
    return (AdapterCallRecordGoodBinding)bind(component, view, R.layout.adapter_call_record_good);
  }
}
