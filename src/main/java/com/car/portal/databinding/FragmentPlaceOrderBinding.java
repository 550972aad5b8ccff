/*
 * Gives typed access to the fragment_place_order layout: an included view_nothing layout exposed
 * as its own binding, a RecyclerView and a SmartRefreshLayout. The constructor only stores these
 * references; the concrete subclass handles observing and rebinding the included binding. The
 * static factories inflate or attach the layout by resource id and return that subclass.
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

public abstract class FragmentPlaceOrderBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout, not a plain View; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewNothingBinding includedView;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  /**
   * The subclass passes the views in this order; _localFieldCount is handed to ViewDataBinding,
   * which observes that many fields.
   */
  public FragmentPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNothingBinding includedView, RecyclerView rvOrderList, SmartRefreshLayout srlOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.rvOrderList = rvOrderList;
    this.srlOrder = srlOrder;
  }

  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not kept; null goes to the overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_place_order into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, null, false, component);
  }

  public static FragmentPlaceOrderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPlaceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_place_order tree for the lookup and cast to yield this
    // type.
    return (FragmentPlaceOrderBinding)bind(component, view, R.layout.fragment_place_order);
  }
}
