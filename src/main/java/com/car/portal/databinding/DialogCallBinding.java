/*
 * Abstract binding for the dialog_call layout, holding its two TextView buttons, a CardView, a
 * plain View and the title and content TextViews as public final fields. They are assigned once in
 * the constructor, in the order the concrete subclass passes them. The static inflate overloads
 * build a new tree from R.layout.dialog_call, and bind wraps an existing one. The non-deprecated
 * overloads drop the default component and forward null.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogCallBinding extends ViewDataBinding {

  public final TextView btnCall;
  public final TextView btnClose;
  public final CardView dialog;
  public final View tempView;
  public final TextView txtContent;
  public final TextView txtTitle;

  /**
   * Argument order is fixed: the subclass passes view objects in exactly this order, so reordering
   * same-typed parameters, such as btnCall and btnClose, changes which view each field holds
   * without a compile error.
   */
  public DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCall, TextView btnClose, CardView dialog, View tempView, TextView txtContent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.dialog = dialog;
    this.tempView = tempView;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for the new tree, cast to this type.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, component);
  }

  public static DialogCallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallBinding)bind(component, view, R.layout.dialog_call);
  }
}
