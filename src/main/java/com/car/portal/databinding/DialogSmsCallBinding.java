/*
 * Holds typed references to the five views of the dialog_sms_call layout: a ListView and four
 * TextViews, including mbtnCall and mbtnSms. Static factories inflate R.layout.dialog_sms_call or
 * bind an existing view. The forms without a component call DataBindingUtil.getDefaultComponent(), ignore the
 * result, and delegate with null to the deprecated forms that do the work.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogSmsCallBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvSmsList;

  /**
   * Declared as TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView mbtnCall;

  @NonNull
  public final TextView mbtnSms;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views must be given in this order. Four of them share the TextView type, so a misordered call
   * compiles yet mixes them up.
   */
  public DialogSmsCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvSmsList, TextView mbtnCall, TextView mbtnSms, TextView txtClose, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSmsList = lvSmsList;
    this.mbtnCall = mbtnCall;
    this.mbtnSms = mbtnSms;
    this.txtClose = txtClose;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSmsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the library only through the deprecated overload, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogSmsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a freshly inflated tree, which is attached to root only when
    // attachToRoot is true.
    return (DialogSmsCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sms_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmsCallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogSmsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSmsCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sms_call, null, false, component);
  }

  @NonNull
  public static DialogSmsCallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogSmsCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for dialog_sms_call to this type.
    return (DialogSmsCallBinding)bind(component, view, R.layout.dialog_sms_call);
  }
}
