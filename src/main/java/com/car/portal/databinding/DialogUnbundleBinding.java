/*
 * Gives typed access to five TextViews of the dialog_unbundle layout and offers static factories
 * that either inflate that layout or bind to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The twin then calls ViewDataBinding.inflateInternal or bind with R.layout.dialog_unbundle,
 * which picks the concrete subclass that fills the fields.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogUnbundleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView txtHintTitle;

  @NonNull
  public final TextView txtPayilConten;

  @NonNull
  public final TextView txtWxConten;

  /**
   * The fields are set once, from views the subclass finds in the inflated tree, so the order of
   * the arguments must match the order the subclass passes them in.
   */
  public DialogUnbundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView txtHintTitle, TextView txtPayilConten,
      TextView txtWxConten) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.txtHintTitle = txtHintTitle;
    this.txtPayilConten = txtPayilConten;
    this.txtWxConten = txtWxConten;
  }

  @NonNull
  public static DialogUnbundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnbundleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbundleBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false yields a detached tree whose layout params are not
    // resolved against a parent.
    return ViewDataBinding.<DialogUnbundleBinding>inflateInternal(inflater, R.layout.dialog_unbundle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUnbundleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogUnbundleBinding>inflateInternal(inflater, R.layout.dialog_unbundle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnbundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbundleBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the given view.
    return (DialogUnbundleBinding)bind(component, view, R.layout.dialog_unbundle);
  }
}
