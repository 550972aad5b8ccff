/*
 * Typed entry point for the my_checkbox layout. It declares no view fields, so callers reach the
 * content only through getRoot(). All inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.my_checkbox, and both bind overloads resolve to ViewDataBinding.bind with the same
 * id; the library builds the concrete subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class MyCheckboxBinding extends ViewDataBinding {
  /**
   * There are no view fields to receive, so the constructor only forwards to the base class.
   */
  public MyCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new CheckBox to root; false lets root supply only layout
   * parameters.
   */
  @NonNull
  public static MyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCheckboxBinding>inflateInternal(inflater, R.layout.my_checkbox, root, attachToRoot, component);
  }

  /**
   * With a null parent and no attaching, the caller must place the returned CheckBox itself.
   */
  @NonNull
  public static MyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCheckboxBinding>inflateInternal(inflater, R.layout.my_checkbox, null, false, component);
  }

  /**
   * The view must be a root inflated from my_checkbox, because the result is cast to this type.
   */
  public static MyCheckboxBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCheckboxBinding)bind(component, view, R.layout.my_checkbox);
  }
}
