/*
 * Declares the binding type for the `radiob_button` layout. It adds no view fields or variables,
 * only static ways to inflate `R.layout.radiob_button` or to wrap a view already inflated from it.
 * The short overloads pass a null component on to deprecated overloads, which call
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

public abstract class RadiobButtonBinding extends ViewDataBinding {
  /**
   * No view fields are passed, since the layout exposes no child views by id.
   */
  public RadiobButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RadiobButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RadiobButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and `attachToRoot` false, the view gets no parent and no layout params from
    // one.
    return ViewDataBinding.<RadiobButtonBinding>inflateInternal(inflater, R.layout.radiob_button, null, false, component);
  }

  @NonNull
  public static RadiobButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When `attachToRoot` is true the view is added to `root`. Otherwise `root` only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RadiobButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadiobButtonBinding>inflateInternal(inflater, R.layout.radiob_button, root, attachToRoot, component);
  }

  @NonNull
  public static RadiobButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view instead of inflating a new one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static RadiobButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from `R.layout.radiob_button`.
    return (RadiobButtonBinding)bind(component, view, R.layout.radiob_button);
  }
}
