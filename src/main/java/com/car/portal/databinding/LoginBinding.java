/*
 * Exposes the twenty-five views of the login layout that have ids as public final fields, plus an
 * optional click listener. It also offers static factories that inflate that layout or attach to a
 * view already inflated from it. The public factories pass a null component on to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.login and cast the
 * result to this type. The constructor only stores the views, and the subclass picks which
 * inflated view fills each parameter. The listener moves through the abstract setClickListener and
 * through getClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox boxOk;

  @NonNull
  public final TextView btnChangeIp;

  @NonNull
  public final TextView btnChangeIp2;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout lineBtnForm;

  @NonNull
  public final LinearLayout lineSignin;

  @NonNull
  public final TextView loginForgetPass;

  @NonNull
  public final EditText loginPass;

  @NonNull
  public final RelativeLayout loginPasslay;

  @NonNull
  public final TextView loginReg;

  @NonNull
  public final EditText loginUser;

  @NonNull
  public final RelativeLayout loginUserlay;

  @NonNull
  public final LinearLayout relSecond;

  @NonNull
  public final ConstraintLayout relatFrom;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textPasslogin;

  @NonNull
  public final TextView textWxlogin;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtBoxOk1;

  @NonNull
  public final TextView txtBoxOk2;

  @NonNull
  public final TextView txtDlApp;

  @NonNull
  public final TextView txtReturn;

  @NonNull
  public final TextView txtVer;

  /**
   * Null until a value is stored through setClickListener, which the subclass implements;
   * getClickListener returns the last stored value as is.
   */
  @Nullable
  protected OnClickListener mClickListener;

  /**
   * Parameters are sorted by field name, and fourteen of them are TextView. Swapping two of those
   * still compiles and silently stores the wrong view, so a caller must keep this exact order.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox boxOk, TextView btnChangeIp, TextView btnChangeIp2, ImageView imgSecond,
      TextView label, LinearLayout lineBtnForm, LinearLayout lineSignin, TextView loginForgetPass,
      EditText loginPass, RelativeLayout loginPasslay, TextView loginReg, EditText loginUser,
      RelativeLayout loginUserlay, LinearLayout relSecond, ConstraintLayout relatFrom, Button submit,
      TextView textDes, TextView textPasslogin, TextView textWxlogin, TextView txtAppName,
      TextView txtBoxOk1, TextView txtBoxOk2, TextView txtDlApp, TextView txtReturn,
      TextView txtVer) {
    // _localFieldCount goes unchanged to ViewDataBinding; the login subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxOk = boxOk;
    this.btnChangeIp = btnChangeIp;
    this.btnChangeIp2 = btnChangeIp2;
    this.imgSecond = imgSecond;
    this.label = label;
    this.lineBtnForm = lineBtnForm;
    this.lineSignin = lineSignin;
    this.loginForgetPass = loginForgetPass;
    this.loginPass = loginPass;
    this.loginPasslay = loginPasslay;
    this.loginReg = loginReg;
    this.loginUser = loginUser;
    this.loginUserlay = loginUserlay;
    this.relSecond = relSecond;
    this.relatFrom = relatFrom;
    this.submit = submit;
    this.textDes = textDes;
    this.textPasslogin = textPasslogin;
    this.textWxlogin = textWxlogin;
    this.txtAppName = txtAppName;
    this.txtBoxOk1 = txtBoxOk1;
    this.txtBoxOk2 = txtBoxOk2;
    this.txtDlApp = txtDlApp;
    this.txtReturn = txtReturn;
    this.txtVer = txtVer;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the Object component overload, so the layout is inflated with no parent
    // and attachToRoot false, and the caller adds the root view where it belongs.
    return inflate(inflater, null);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Inflates the same layout, but the caller chooses the parent and whether the new views are
    // attached to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from the login layout rather than inflating again.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginBinding)bind(component, view, R.layout.login);
  }
}
