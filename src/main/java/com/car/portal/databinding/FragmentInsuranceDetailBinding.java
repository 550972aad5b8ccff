/*
 * Gives typed access to the views of the fragment_insurance_detail layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_insurance_detail,
 * and the object they return is a concrete subclass that fills the final view fields through the
 * constructor. No bindable variables are declared here, so callers work only with the view
 * references.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class FragmentInsuranceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApplyGoods;

  @NonNull
  public final TextView txtApplyGoods;

  @NonNull
  public final TextView txtCoverageRemark;

  @NonNull
  public final TextView txtDeductibleDesc;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtRouteDesc;

  @NonNull
  public final TextView txtScopeCoverage;

  @NonNull
  public final TextView txtStatementDesc;

  @NonNull
  public final TextView txtSurrenderDesc;

  /**
   * The subclass supplies the views already found in the layout, in exactly this parameter order;
   * _localFieldCount is passed unchanged to ViewDataBinding and tells it how many observed fields
   * to track.
   */
  public FragmentInsuranceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApplyGoods, TextView txtApplyGoods, TextView txtCoverageRemark,
      TextView txtDeductibleDesc, TextView txtRate, TextView txtRouteDesc,
      TextView txtScopeCoverage, TextView txtStatementDesc, TextView txtSurrenderDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplyGoods = llApplyGoods;
    this.txtApplyGoods = txtApplyGoods;
    this.txtCoverageRemark = txtCoverageRemark;
    this.txtDeductibleDesc = txtDeductibleDesc;
    this.txtRate = txtRate;
    this.txtRouteDesc = txtRouteDesc;
    this.txtScopeCoverage = txtScopeCoverage;
    this.txtStatementDesc = txtStatementDesc;
    this.txtSurrenderDesc = txtSurrenderDesc;
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its value is not kept; the call below passes null as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentInsuranceDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own, so layout
    // parameters of its root element are not resolved against any parent.
    return ViewDataBinding.<FragmentInsuranceDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_detail, null, false, component);
  }

  /**
   * view must be the root of a fragment_insurance_detail tree.
   */
  public static FragmentInsuranceDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentInsuranceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup returns a general ViewDataBinding, so it is cast back to this type for
    // the caller.
    return (FragmentInsuranceDetailBinding)bind(component, view, R.layout.fragment_insurance_detail);
  }
}
