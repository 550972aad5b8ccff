/*
 * Declares the reset-password screen's binding: five view fields filled once by the constructor, a
 * click-listener slot that subclasses write through setClickListener, and static factories that
 * inflate or bind the reset_pass layout. Every factory ends in a four-argument overload that
 * passes the component on, and the public short forms always pass null.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public abstract class ResetPassBinding extends ViewDataBinding {
  public ResetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText resetConfirm, EditText resetPass, Button resetSub, BaseTitleView resetTitle,
      TextView resetUser) {
    // The fields are final, so each view reference is fixed for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.resetConfirm = resetConfirm;
    this.resetPass = resetPass;
    this.resetSub = resetSub;
    this.resetTitle = resetTitle;
    this.resetUser = resetUser;
  }

  public final EditText resetConfirm;

  public final EditText resetPass;

  public final Button resetSub;

  public final BaseTitleView resetTitle;

  public final TextView resetUser;

  /**
   * Protected so the concrete setClickListener can write it; getClickListener returns whatever was
   * last stored, which is null before any call.
   */
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ResetPassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The result is discarded; only null reaches the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ResetPassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.reset_pass and returns its binding; the
    // cast assumes that layout maps to a ResetPassBinding.
    return (ResetPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reset_pass, root, attachToRoot, component);
  }

  public static ResetPassBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null parent, so the next overload inflates with attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ResetPassBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ResetPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reset_pass, null, false, component);
  }

  public static ResetPassBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ResetPassBinding bind(View view, Object component) {
    // The view is expected to be the root of a reset_pass layout, and the cast relies on that.
    return (ResetPassBinding)bind(component, view, R.layout.reset_pass);
  }
}
