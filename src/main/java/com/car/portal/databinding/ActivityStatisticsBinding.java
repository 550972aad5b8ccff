/*
 * Exposes the views of the activity_statistics layout (statistics rows with their icons and the included
 * toolbar) and the static factories that inflate or bind it.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

/**
 * Abstract: a subclass binds the layout and implements setClickListener, and instances come from
 * the static inflate and bind factories.
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCenterMoney;

  @NonNull
  public final ImageView imgInterPhone;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Binding of the included toolbar layout, so that layout's own views are reached through it.
   */
  @NonNull
  public final MytoolerBinding includeView;

  @NonNull
  public final RelativeLayout lineCenterMoney;

  @NonNull
  public final RelativeLayout lineInterPhone;

  @NonNull
  public final RelativeLayout lineMoney;

  @NonNull
  public final RelativeLayout lineOrders;

  @NonNull
  public final RelativeLayout linePhone;

  /**
   * Holds the listener for the layout's click variable; it is protected so the subclass that
   * implements setClickListener can store it.
   */
  protected View.OnClickListener mClickListener;

  public ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCenterMoney, ImageView imgInterPhone, ImageView imgMoney, ImageView imgOrder, ImageView imgPhone, MytoolerBinding includeView, RelativeLayout lineCenterMoney, RelativeLayout lineInterPhone, RelativeLayout lineMoney, RelativeLayout lineOrders, RelativeLayout linePhone) {
    // The base class keeps the root and the count of observable fields; the eleven view references
    // below stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCenterMoney = imgCenterMoney;
    this.imgInterPhone = imgInterPhone;
    this.imgMoney = imgMoney;
    this.imgOrder = imgOrder;
    this.imgPhone = imgPhone;
    this.includeView = includeView;
    this.lineCenterMoney = lineCenterMoney;
    this.lineInterPhone = lineInterPhone;
    this.lineMoney = lineMoney;
    this.lineOrders = lineOrders;
    this.linePhone = linePhone;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_statistics layout; the cast is needed
    // because the base bind returns ViewDataBinding.
    return (ActivityStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_statistics);
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding matched to it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
  }
}
