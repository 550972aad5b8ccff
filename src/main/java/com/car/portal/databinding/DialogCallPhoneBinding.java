/*
 * Abstract binding for the dialog_call_phone layout, exposing three TextViews, textTelCall,
 * textTelCancel and textTelPhone, as public final fields set once by the subclass constructor. The
 * static inflate and bind overloads are the only factory methods. The short ones obtain and
 * discard the default component and forward null to the deprecated ones, which pass
 * R.layout.dialog_call_phone to ViewDataBinding.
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

public abstract class DialogCallPhoneBinding extends ViewDataBinding {

  public final TextView textTelCall;
  public final TextView textTelCancel;
  public final TextView textTelPhone;

  /**
   * All three parameters share type TextView, so the compiler cannot catch a caller passing them
   * in a different order; the subclass passes slots 3, 2, 1.
   */
  public DialogCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTelCall, TextView textTelCancel, TextView textTelPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTelCall = textTelCall;
    this.textTelCancel = textTelCancel;
    this.textTelPhone = textTelPhone;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it there only if attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, null, false, component);
  }

  public static DialogCallPhoneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallPhoneBinding)bind(component, view, R.layout.dialog_call_phone);
  }
}
