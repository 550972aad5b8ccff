/*
 * Gives typed access to three ImageViews and three LinearLayouts of the dialog_unit_type layout,
 * and creates instances either by inflating that layout or by binding a view already inflated from
 * it. The plain inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and defer
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_unit_type, so the concrete subclass supplies the views that fill the final
 * fields.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogUnitTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBusinessType;

  @NonNull
  public final ImageView ivContractType;

  @NonNull
  public final ImageView ivGuaranteeType;

  @NonNull
  public final LinearLayout llGuaranteeAudit;

  @NonNull
  public final LinearLayout llManualAudit;

  @NonNull
  public final LinearLayout llUnitAudit;

  /**
   * Each field is assigned exactly once here. The subclass must pass the views in this parameter
   * order, which is alphabetical by field name rather than by position in the layout.
   */
  public DialogUnitTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBusinessType, ImageView ivContractType, ImageView ivGuaranteeType,
      LinearLayout llGuaranteeAudit, LinearLayout llManualAudit, LinearLayout llUnitAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusinessType = ivBusinessType;
    this.ivContractType = ivContractType;
    this.ivGuaranteeType = ivGuaranteeType;
    this.llGuaranteeAudit = llGuaranteeAudit;
    this.llManualAudit = llManualAudit;
    this.llUnitAudit = llUnitAudit;
  }

  @NonNull
  public static DialogUnitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view group, returning a root that is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnitTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnitTypeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and false, giving a detached tree.
    return ViewDataBinding.<DialogUnitTypeBinding>inflateInternal(inflater, R.layout.dialog_unit_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUnitTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate path ends here or in the overload above, both keyed by
    // R.layout.dialog_unit_type.
    return ViewDataBinding.<DialogUnitTypeBinding>inflateInternal(inflater, R.layout.dialog_unit_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnitTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnitTypeBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding type that ViewDataBinding builds for the view.
    return (DialogUnitTypeBinding)bind(component, view, R.layout.dialog_unit_type);
  }
}
