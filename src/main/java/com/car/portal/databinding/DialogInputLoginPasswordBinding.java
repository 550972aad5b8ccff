/*
 * Gives typed access to the views of the dialog_input_login_password layout: three TextViews and
 * one EditText, txtInput. The inflate and bind overloads all pass
 * R.layout.dialog_input_login_password to the library. The library builds the concrete subclass
 * and fills the final fields once.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogInputLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView txtForgetPass;

  @NonNull
  public final TextView txtHintTitle;

  @NonNull
  public final EditText txtInput;

  /**
   * Views arrive in name order: btnConfirm, txtForgetPass, txtHintTitle, txtInput. The first three
   * are all TextView, so a reordered call would compile but mix them up.
   */
  public DialogInputLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView txtForgetPass, TextView txtHintTitle,
      EditText txtInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.txtForgetPass = txtForgetPass;
    this.txtHintTitle = txtHintTitle;
    this.txtInput = txtInput;
  }

  @NonNull
  public static DialogInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use on a view inflated from this layout elsewhere; the default component is passed on to the
   * two-argument bind.
   */
  @NonNull
  public static DialogInputLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputLoginPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_login_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogInputLoginPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_login_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogInputLoginPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogInputLoginPasswordBinding)bind(component, view, R.layout.dialog_input_login_password);
  }
}
