/*
 * Holds the view fields for the `promot_recharge_fragment` layout and the static ways to get a
 * binding for it. A binding can come from inflating `R.layout.promot_recharge_fragment` or from
 * wrapping a view already inflated from it. Each short overload passes a null component on to a
 * deprecated overload. That overload calls `inflateInternal` or `ViewDataBinding.bind` with the
 * layout id. A concrete subclass fills the final view fields through the constructor and supplies
 * the rebind logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PromotRechargeFragmentBinding extends ViewDataBinding {
  public final TextView commissionStatistics;

  public final LinearLayout nullMessageTips;

  public final RecyclerView procommissRlLayout;

  public final SmartRefreshLayout procommissSmalayout;

  /**
   * `_localFieldCount` tells the base class how many observed fields to track. The subclass passes
   * 0.
   */
  public PromotRechargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commissionStatistics, LinearLayout nullMessageTips, RecyclerView procommissRlLayout,
      SmartRefreshLayout procommissSmalayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here and never reassigned, so a field always points at the view
    // inflated for this binding.
    this.commissionStatistics = commissionStatistics;
    this.nullMessageTips = nullMessageTips;
    this.procommissRlLayout = procommissRlLayout;
    this.procommissSmalayout = procommissSmalayout;
  }

  @NonNull
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the layout is inflated unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and `attachToRoot` false, the returned root view has no parent, and the
    // layout params from the XML are not resolved against one.
    return ViewDataBinding.<PromotRechargeFragmentBinding>inflateInternal(inflater, R.layout.promot_recharge_fragment, null, false, component);
  }

  @NonNull
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The component passed on is null, the same as in the single-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PromotRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated view is added to `root`. Otherwise `root` only
    // supplies layout params.
    return ViewDataBinding.<PromotRechargeFragmentBinding>inflateInternal(inflater, R.layout.promot_recharge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PromotRechargeFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view instead of inflating a new one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PromotRechargeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on `view` having been inflated from `R.layout.promot_recharge_fragment`.
    return (PromotRechargeFragmentBinding)bind(component, view, R.layout.promot_recharge_fragment);
  }
}
