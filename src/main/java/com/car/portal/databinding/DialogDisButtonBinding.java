/*
 * Exposes the two named views of the dialog_dis_button layout, a cancel TextView and a divider
 * View called line, and provides static factories for the binding. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_dis_button. Both bind overloads reach the
 * base bind with that id. DataBindingUtil.getDefaultComponent() stands in for the component when
 * the caller omits it.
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

public abstract class DialogDisButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line;

  /**
   * cancel comes before line in the parameter list, so subclasses must pass them in that order
   * even if their slots are numbered the other way.
   */
  public DialogDisButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.line = line;
  }

  @NonNull
  public static DialogDisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDisButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload called here passes a null parent and false, so the new tree is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDisButtonBinding>inflateInternal(inflater, R.layout.dialog_dis_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDisButtonBinding>inflateInternal(inflater, R.layout.dialog_dis_button, null, false, component);
  }

  /**
   * Expects the root view of a dialog_dis_button layout, because the overload below casts the base
   * result to this class.
   */
  public static DialogDisButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDisButtonBinding)bind(component, view, R.layout.dialog_dis_button);
  }
}
