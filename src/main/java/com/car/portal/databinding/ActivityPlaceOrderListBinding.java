/*
 * Holds typed references to the views of the place-order list layout: an image view, an included
 * toolbar binding, a tab layout and a view pager, plus a bindable click listener. Callers get an
 * instance from the static inflate or bind methods. All of them resolve to inflateInternal or bind
 * with R.layout.activity_place_order_list and an optional binding component. The concrete subclass
 * supplies setClickListener, while the view fields are final and fixed once the constructor has
 * run.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPlaceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imOrderDropDown;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Protected so the subclass setter can write it directly; getClickListener reads it back, and it
   * stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityPlaceOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imOrderDropDown, MytoolerBinding includedView, TabLayout tabOrder,
      ViewPager vpOrder) {
    // The local field count is passed straight to the parent, which sizes its table of observed
    // fields from it; the subclass passes 1 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imOrderDropDown = imOrderDropDown;
    this.includedView = includedView;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPlaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is discarded; the call then delegates with a null
    // component, so the four-argument overload decides the parent and whether the view is attached
    // to it.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPlaceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view cannot be attached, so attachToRoot only matters when a
    // parent is given.
    return ViewDataBinding.<ActivityPlaceOrderListBinding>inflateInternal(inflater, R.layout.activity_place_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityPlaceOrderListBinding>inflateInternal(inflater, R.layout.activity_place_order_list, null, false, component);
  }

  public static ActivityPlaceOrderListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPlaceOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_place_order_list; a view from
    // any other layout does not map to this type.
    return (ActivityPlaceOrderListBinding)bind(component, view, R.layout.activity_place_order_list);
  }
}
