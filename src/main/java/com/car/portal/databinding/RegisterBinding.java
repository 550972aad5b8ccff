/*
 * Holds the views of the `register` layout, including an included `MytoolerBinding`, plus a click
 * listener variable, and the static ways to create such a binding. `inflate` builds the view tree
 * from `R.layout.register`, and `bind` wraps a view already inflated from it. Each short overload
 * passes a null component on to a deprecated overload that calls `inflateInternal` or
 * `ViewDataBinding.bind`. A concrete subclass fills the final fields through the constructor,
 * stores the listener in `setClickListener` and runs rebinds. Callers read the listener back with
 * `getClickListener`.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox boxOk;

  /**
   * A nested binding for the included layout. Its own views are reached through it, not through
   * fields on this class.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final Button regConfirm;

  @NonNull
  public final LinearLayout regDetailLay;

  @NonNull
  public final TextView regHasAccount;

  @NonNull
  public final EditText regInvite;

  @NonNull
  public final RelativeLayout regInviteView;

  @NonNull
  public final RelativeLayout regMessLay;

  @NonNull
  public final EditText regPass;

  @NonNull
  public final EditText regPassomfirm;

  @NonNull
  public final EditText regPhone;

  @NonNull
  public final EditText regPhonecheck;

  @NonNull
  public final TextView regSendCheck;

  @NonNull
  public final EditText regUsername;

  @NonNull
  public final RelativeLayout relDesc;

  @NonNull
  public final LinearLayout relProtocol;

  @NonNull
  public final RelativeLayout relProtocol1;

  @NonNull
  public final TextView txtForgotVoice;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtVoiceTime;

  /**
   * A layout variable that the concrete subclass writes. It stays null until `setClickListener` is
   * called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in the same order as the fields are declared. `_localFieldCount` tells the base
   * class how many observed fields to track.
   */
  public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox boxOk, MytoolerBinding includedView, LinearLayout llVoice, Button regConfirm,
      LinearLayout regDetailLay, TextView regHasAccount, EditText regInvite,
      RelativeLayout regInviteView, RelativeLayout regMessLay, EditText regPass,
      EditText regPassomfirm, EditText regPhone, EditText regPhonecheck, TextView regSendCheck,
      EditText regUsername, RelativeLayout relDesc, LinearLayout relProtocol,
      RelativeLayout relProtocol1, TextView txtForgotVoice, TextView txtPrivacy, TextView txtService,
      TextView txtVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and assigned only here, so it always points at the view found in this
    // binding's layout.
    this.boxOk = boxOk;
    // Keeps the included binding itself, so its root and child views stay reachable together.
    this.includedView = includedView;
    this.llVoice = llVoice;
    this.regConfirm = regConfirm;
    this.regDetailLay = regDetailLay;
    this.regHasAccount = regHasAccount;
    this.regInvite = regInvite;
    this.regInviteView = regInviteView;
    this.regMessLay = regMessLay;
    this.regPass = regPass;
    this.regPassomfirm = regPassomfirm;
    this.regPhone = regPhone;
    this.regPhonecheck = regPhonecheck;
    this.regSendCheck = regSendCheck;
    this.regUsername = regUsername;
    this.relDesc = relDesc;
    this.relProtocol = relProtocol;
    this.relProtocol1 = relProtocol1;
    this.txtForgotVoice = txtForgotVoice;
    this.txtPrivacy = txtPrivacy;
    this.txtService = txtService;
    this.txtVoiceTime = txtVoiceTime;
  }

  /**
   * Concrete subclasses decide how the listener is stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the inflated view is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `attachToRoot` false gives a view with no parent, and the layout params
    // from the XML are not resolved against one.
    return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.register, null, false, component);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The component is null here too, the same as in the single-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If `attachToRoot` is true the view is added to `root`. Otherwise `root` only supplies layout
    // params.
    return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.register, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view instead of inflating a new one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` was inflated from `R.layout.register`.
    return (RegisterBinding)bind(component, view, R.layout.register);
  }
}
