/*
 * Declares the binding type for the `radiobutton` layout, which exposes no view fields or
 * variables. Its static methods inflate `R.layout.radiobutton` or wrap a view already inflated
 * from it. The short overloads pass a null component on to deprecated overloads that call
 * `inflateInternal` or `ViewDataBinding.bind`.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class RadiobuttonBinding extends ViewDataBinding {
  /**
   * No views are passed, as the layout names no child views.
   */
  public RadiobuttonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root view is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `attachToRoot` false gives a view with no parent and no layout params from
    // one.
    return ViewDataBinding.<RadiobuttonBinding>inflateInternal(inflater, R.layout.radiobutton, null, false, component);
  }

  @NonNull
  public static RadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When `attachToRoot` is true the view is added to `root`. Otherwise `root` only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadiobuttonBinding>inflateInternal(inflater, R.layout.radiobutton, root, attachToRoot, component);
  }

  @NonNull
  public static RadiobuttonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an already inflated view instead of creating one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static RadiobuttonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from `R.layout.radiobutton`.
    return (RadiobuttonBinding)bind(component, view, R.layout.radiobutton);
  }
}
