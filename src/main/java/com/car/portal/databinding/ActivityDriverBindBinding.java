/*
 * Declares the typed view holder for R.layout.activity_driver_bind: one public final field per
 * id'd view, filled once by the constructor, plus the included toolbar's binding. Callers get an
 * instance through the static inflate and bind overloads, which all end in the base class's
 * inflateInternal or bind with this layout id. The shorter overloads pass a null component and,
 * where no parent is given, a null parent with attachToRoot false.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityDriverBindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addContent;

  @NonNull
  public final TextView bindForgetPass;

  @NonNull
  public final EditText bindPass;

  @NonNull
  public final RelativeLayout bindPasslay;

  @NonNull
  public final TextView bindRegister;

  @NonNull
  public final Button bindSubmit;

  @NonNull
  public final EditText bindUser;

  @NonNull
  public final RelativeLayout bindUserlay;

  /**
   * Binding of the included toolbar layout, not a plain View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final MytoolerBinding includedView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already looked up, so this only stores them.
   */
  public ActivityDriverBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addContent, TextView bindForgetPass, EditText bindPass, RelativeLayout bindPasslay,
      TextView bindRegister, Button bindSubmit, EditText bindUser, RelativeLayout bindUserlay,
      MytoolerBinding includedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContent = addContent;
    this.bindForgetPass = bindForgetPass;
    this.bindPass = bindPass;
    this.bindPasslay = bindPasslay;
    this.bindRegister = bindRegister;
    this.bindSubmit = bindSubmit;
    this.bindUser = bindUser;
    this.bindUserlay = bindUserlay;
    this.includedView = includedView;
  }

  @NonNull
  public static ActivityDriverBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDriverBindBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the returned root is detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, tying the binding to R.layout.activity_driver_bind.
    return ViewDataBinding.<ActivityDriverBindBinding>inflateInternal(inflater, R.layout.activity_driver_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverBindBinding>inflateInternal(inflater, R.layout.activity_driver_bind, null, false, component);
  }

  public static ActivityDriverBindBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDriverBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for view under this layout id; the cast gives
    // callers the typed fields.
    return (ActivityDriverBindBinding)bind(component, view, R.layout.activity_driver_bind);
  }
}
