/*
 * Holds typed references to the two buttons, the scroll view and the two text views of the
 * acitity_agree_dialog layout, and offers static ways to obtain them. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The cast to this type relies on the library returning this layout's concrete subclass for that
 * id.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class AcitityAgreeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views it is given. _localFieldCount tells the base how many observed fields the
   * subclass tracks, which is zero for this layout's implementation.
   */
  public AcitityAgreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnRefuse, ScrollView svContent, TextView txtContent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.svContent = svContent;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so inflation goes through the four-argument overload with the
    // caller's parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AcitityAgreeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acitity_agree_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached, so the caller
    // must add it to a window or dialog itself.
    return (AcitityAgreeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acitity_agree_dialog, null, false, component);
  }

  public static AcitityAgreeDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcitityAgreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns a view that is already the root of acitity_agree_dialog into its binding instead of
    // inflating a new one.
    return (AcitityAgreeDialogBinding)bind(component, view, R.layout.acitity_agree_dialog);
  }
}
