/*
 * Holds typed references to the three text views of the dialog_view_textcode_phone layout (cancel,
 * text code and voice code), along with their shared click listener variable. Every static factory
 * ends in ViewDataBinding.bind or inflateInternal with that layout id and casts the result. The
 * subclass stores the listener through setClickListener and applies it to the views when bindings
 * run.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogViewTextcodePhoneBinding extends ViewDataBinding {
  /**
   * Set only through setClickListener and returned by getClickListener; it is null until a
   * listener is set.
   */
  protected View.OnClickListener mClickListener;

  public final TextView tvCancel;

  public final TextView tvTextCode;

  public final TextView tvVoiceCode;

  /**
   * Wraps a view already inflated from this layout, passing no binding component.
   */
  public static DialogViewTextcodePhoneBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates under root so that root's layout parameters are applied; the view is added to root
   * only when attachToRoot is true.
   */
  public static DialogViewTextcodePhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogViewTextcodePhoneBinding bind(View view, Object component) {
    return (DialogViewTextcodePhoneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_view_textcode_phone);
  }

  @Deprecated
  public static DialogViewTextcodePhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogViewTextcodePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_textcode_phone, root, attachToRoot, component);
  }

  /**
   * Passes a null root, so the returned view is not attached and gets no parent layout parameters.
   */
  public static DialogViewTextcodePhoneBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogViewTextcodePhoneBinding inflate(LayoutInflater inflater, Object component) {
    return (DialogViewTextcodePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_textcode_phone, null, false, component);
  }

  /**
   * The views arrive already resolved from the inflated layout, and this constructor only stores
   * them.
   */
  public DialogViewTextcodePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvTextCode, TextView tvVoiceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTextCode = tvTextCode;
    this.tvVoiceCode = tvVoiceCode;
  }

  /**
   * Implementations store the listener and schedule a rebind so that the text views pick it up.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
