/*
 * Declares typed view handles for the phone-binding layout and the ways to obtain an instance of
 * it. Each public field is a view from the layout, and includedView is the nested binding for its
 * mytooler include. A concrete subclass resolves all of these and passes them in through the
 * constructor. The static inflate overloads create a fresh hierarchy, while the bind overloads
 * wrap a view already inflated from the same layout. The click listener is a bindable variable
 * whose storage lives here but whose setter is left to the subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheckcode;

  @NonNull
  public final MaterialButton btnPhonecheck;

  @NonNull
  public final EditText editNewPhone;

  @NonNull
  public final TextView editPhoneLogout;

  @NonNull
  public final EditText editRegPhonecheck;

  /**
   * This is a nested binding object for the included layout, not a plain view; callers reach the
   * included views through it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout lineAlert;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView txtCheckbox;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtForgotVoice;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtVoiceTime;

  /**
   * Backing field for the clickListener variable: the subclass assigns it in setClickListener, and
   * getClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Every view arrives already resolved and cast by the subclass. The field count tells the base
   * class how many observable local fields it will track.
   */
  public ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckcode, MaterialButton btnPhonecheck, EditText editNewPhone,
      TextView editPhoneLogout, EditText editRegPhonecheck, MytoolerBinding includedView,
      LinearLayout lineAlert, LinearLayout llStatus, LinearLayout llVoice, TextView txtCheckbox,
      TextView txtCode, TextView txtForgotVoice, TextView txtPhone, TextView txtStatus,
      TextView txtUserId, TextView txtVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckcode = btnCheckcode;
    this.btnPhonecheck = btnPhonecheck;
    this.editNewPhone = editNewPhone;
    this.editPhoneLogout = editPhoneLogout;
    this.editRegPhonecheck = editRegPhonecheck;
    this.includedView = includedView;
    this.lineAlert = lineAlert;
    this.llStatus = llStatus;
    this.llVoice = llVoice;
    this.txtCheckbox = txtCheckbox;
    this.txtCode = txtCode;
    this.txtForgotVoice = txtForgotVoice;
    this.txtPhone = txtPhone;
    this.txtStatus = txtStatus;
    this.txtUserId = txtUserId;
    this.txtVoiceTime = txtVoiceTime;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component and delegates with no parent and attachToRoot false, so the
   * layout is inflated detached.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned hierarchy
   * is not added to it.
   */
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  /**
   * Precondition: view must be the root of a hierarchy inflated from activity_binding_phone,
   * because that layout id is what the binding is built for.
   */
  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
