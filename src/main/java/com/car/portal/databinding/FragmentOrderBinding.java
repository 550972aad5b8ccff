/*
 * Gives typed access to the fragment_order layout: an included view_nothing layout exposed as its
 * own binding, a ListView and a SmartRefreshLayout. The constructor only stores these references,
 * and the concrete subclass decides how the included binding is tracked. The static factories
 * inflate or attach the layout by id and return that subclass.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout rather than a plain View; its own fields reach the
   * included views.
   */
  @NonNull
  public final ViewNothingBinding includedView;

  @NonNull
  public final ListView pairedList;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  /**
   * Arguments come from the subclass in this order; _localFieldCount counts observed fields, here
   * the included binding.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNothingBinding includedView, ListView pairedList, SmartRefreshLayout srlOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.pairedList = pairedList;
    this.srlOrder = srlOrder;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is not kept; the overload receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_order into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent leaves attaching the returned root to the caller.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_order tree for the cast to succeed.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
