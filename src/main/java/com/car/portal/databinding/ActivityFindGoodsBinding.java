/*
 * Gives typed access to the activity_find_goods layout: four RelativeLayouts, four TextViews, a
 * RecyclerView, a SmartRefreshLayout, the included toolbar as a nested MytoolerBinding, and a
 * bindable click listener. Static factories inflate the layout or bind to an existing view, all
 * routed through the overloads that take a component and pass the layout resource to
 * ViewDataBinding. Unlike the other fields, includedView is itself a binding, so callers reach the
 * toolbar's own views through it.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFindGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCarType;

  @NonNull
  public final RelativeLayout btnDate;

  @NonNull
  public final RelativeLayout btnDestination;

  @NonNull
  public final RelativeLayout btnStart;

  /**
   * A nested binding rather than a View, so the toolbar's views are reached through its fields.
   * The subclass counts it as its single local field, with id 0.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStart;

  /**
   * Protected so the subclass setter can write it; getClickListener reads it back unchanged.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Arguments follow this parameter list, not the slot numbers: the subclass takes btnCarType from
   * slot 8, includedView from slot 1 and tvStart from slot 3.
   */
  public ActivityFindGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCarType, RelativeLayout btnDate, RelativeLayout btnDestination,
      RelativeLayout btnStart, MytoolerBinding includedView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCarType, TextView tvDate, TextView tvDestination,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarType = btnCarType;
    this.btnDate = btnDate;
    this.btnDestination = btnDestination;
    this.btnStart = btnStart;
    this.includedView = includedView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCarType = tvCarType;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the binding is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindGoodsBinding>inflateInternal(inflater, R.layout.activity_find_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityFindGoodsBinding>inflateInternal(inflater, R.layout.activity_find_goods, null, false, component);
  }

  public static ActivityFindGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_find_goods.
    return (ActivityFindGoodsBinding)bind(component, view, R.layout.activity_find_goods);
  }

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass stores the listener into mClickListener; setVariable with BR.clickListener also
   * routes here.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);
}
