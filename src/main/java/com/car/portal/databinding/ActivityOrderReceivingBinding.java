/*
 * Gives typed access to the activity_order_receiving layout: the included mytooler binding, a
 * SmartRefreshLayout and a RecyclerView. The static inflate and bind methods reach ViewDataBinding
 * with this layout's id and cast the result to this type. Unlike the open-message binding, it
 * holds no click listener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderReceivingBinding extends ViewDataBinding {
  public final MytoolerBinding includedView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView ryOrderReceiving;

  /**
   * Filled once by a subclass that passes the views in this order along with its count of observed
   * local fields.
   */
  public ActivityOrderReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, SmartRefreshLayout refreshLayout,
      RecyclerView ryOrderReceiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.refreshLayout = refreshLayout;
    this.ryOrderReceiving = ryOrderReceiving;
  }

  public static ActivityOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityOrderReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReceivingBinding>inflateInternal(inflater, R.layout.activity_order_receiving, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderReceivingBinding>inflateInternal(inflater, R.layout.activity_order_receiving, null, false, component);
  }

  public static ActivityOrderReceivingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Attaches to an already inflated view rather than inflating, through bind(view, null).
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOrderReceivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderReceivingBinding)bind(component, view, R.layout.activity_order_receiving);
  }
}
