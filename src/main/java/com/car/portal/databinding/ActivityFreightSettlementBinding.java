/*
 * Typed access to the activity_freight_settlement layout: the included toolbar binding and the
 * settlement list inside its pull-to-refresh layout. The inflate and bind methods resolve to
 * R.layout.activity_freight_settlement.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFreightSettlementBinding extends ViewDataBinding {
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the views it mapped; in ActivityFreightSettlementBindingImpl
   * _localFieldCount is 1, for the included toolbar.
   */
  public ActivityFreightSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar's own views are reached through includedView, not through this class.
    this.includedView = includedView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityFreightSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityFreightSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFreightSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with R.layout.activity_freight_settlement fixed as the
    // layout.
    return ViewDataBinding.<ActivityFreightSettlementBinding>inflateInternal(inflater, R.layout.activity_freight_settlement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreightSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreightSettlementBinding>inflateInternal(inflater, R.layout.activity_freight_settlement, null, false, component);
  }

  public static ActivityFreightSettlementBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view that has already been inflated; the component passed on is null.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFreightSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for the view to this type.
    return (ActivityFreightSettlementBinding)bind(component, view, R.layout.activity_freight_settlement);
  }
}
