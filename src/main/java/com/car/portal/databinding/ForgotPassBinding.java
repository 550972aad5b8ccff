/*
 * Declares the binding for the forgot_pass layout. It exposes eight views as final fields: two
 * EditTexts, a Spinner, a Button, three TextViews and a LinearLayout. It also holds a click
 * listener. Its static inflate and bind helpers route through ViewDataBinding with
 * R.layout.forgot_pass. The subclass maps the views from slots and also manages the included
 * toolbar binding, which is not exposed here.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final EditText forgotMess;

  @NonNull
  public final Button forgotNext;

  @NonNull
  public final TextView forgotSendMess;

  @NonNull
  public final Spinner forgotType;

  @NonNull
  public final EditText forgotUser;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView txtForgotVoice;

  @NonNull
  public final TextView txtVoiceTime;

  /**
   * Null until setClickListener runs; getClickListener returns whatever was stored last.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameters arrive in field-name order, not slot order, and the subclass's casts must follow
   * it. For example, forgotMess comes from slot 4 and forgotNext from slot 9.
   */
  public ForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText forgotMess, Button forgotNext, TextView forgotSendMess, Spinner forgotType,
      EditText forgotUser, LinearLayout llVoice, TextView txtForgotVoice, TextView txtVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotMess = forgotMess;
    this.forgotNext = forgotNext;
    this.forgotSendMess = forgotSendMess;
    this.forgotType = forgotType;
    this.forgotUser = forgotUser;
    this.llVoice = llVoice;
    this.txtForgotVoice = txtForgotVoice;
    this.txtVoiceTime = txtVoiceTime;
  }

  /**
   * Set the click listener.
   *
   * @param clickListener The click listener
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ForgotPassBinding>inflateInternal(inflater, R.layout.forgot_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ForgotPassBinding>inflateInternal(inflater, R.layout.forgot_pass, null, false, component);
  }

  public static ForgotPassBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view inflated from forgot_pass instead of inflating a new
    // one.
    return (ForgotPassBinding)bind(component, view, R.layout.forgot_pass);
  }
}
