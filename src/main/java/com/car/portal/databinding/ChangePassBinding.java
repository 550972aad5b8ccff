/*
 * Binds the change_pass layout, exposing three EditTexts, two TextViews, two Buttons and the
 * binding of an included mytooler layout, plus a click-listener variable. The include is exposed
 * as a MytoolerBinding rather than a plain view, so callers reach its views through that nested
 * binding. The static inflate and bind factories all route to ViewDataBinding with the change_pass
 * layout id. The component-free ones call DataBindingUtil.getDefaultComponent(), discard its result and pass
 * null. The listener is set through the abstract setClickListener and read back with
 * getClickListener.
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

public abstract class ChangePassBinding extends ViewDataBinding {
  public final Button btnBorder;

  public final EditText changeConfirm;

  public final EditText changePass;

  public final TextView changePhone;

  public final Button changeSub;

  public final EditText checkPwdCode;

  /**
   * Nested binding for the included mytooler layout. The subclass keeps its invalidation and
   * pending state in step with this binding.
   */
  public final MytoolerBinding includedView;

  public final TextView tvCurPhoneLabel;

  /**
   * Null until setClickListener stores a listener.
   */
  protected View.OnClickListener mClickListener;

  public ChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBorder, EditText changeConfirm, EditText changePass, TextView changePhone,
      Button changeSub, EditText checkPwdCode, MytoolerBinding includedView,
      TextView tvCurPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorder = btnBorder;
    this.changeConfirm = changeConfirm;
    this.changePass = changePass;
    this.changePhone = changePhone;
    this.changeSub = changeSub;
    this.checkPwdCode = checkPwdCode;
    this.includedView = includedView;
    this.tvCurPhoneLabel = tvCurPhoneLabel;
  }

  /**
   * Implemented by the subclass, which also routes setVariable with BR.clickListener here.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ChangePassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChangePassBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChangePassBinding>inflateInternal(inflater, R.layout.change_pass, root, attachToRoot, component);
  }

  public static ChangePassBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChangePassBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChangePassBinding>inflateInternal(inflater, R.layout.change_pass, null, false, component);
  }

  public static ChangePassBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChangePassBinding bind(View view, Object component) {
    return (ChangePassBinding)bind(component, view, R.layout.change_pass);
  }
}
