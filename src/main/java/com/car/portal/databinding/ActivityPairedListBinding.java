/*
 * Typed access to the activity_paired_list layout: the drop-down image, the included toolbar
 * binding, the tab layout and the order pager. The inflate and bind methods resolve to
 * R.layout.activity_paired_list.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for the activity_paired_list binding. It holds the four view references and routes
 * every inflate and bind overload to ViewDataBinding with R.layout.activity_paired_list, which
 * builds the binding for that layout.
 */
public abstract class ActivityPairedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imOrderDropDown;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * ActivityPairedListBindingImpl passes 1.
   */
  public ActivityPairedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imOrderDropDown, MytoolerBinding includedView, TabLayout tabOrder,
      ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imOrderDropDown = imOrderDropDown;
    this.includedView = includedView;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  /**
   * Delegates with a null component; the inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityPairedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityPairedListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Every inflate variant ends here or in the next method, and both inflate
   * R.layout.activity_paired_list and return the binding built for it.
   */
  @NonNull
  @Deprecated
  public static ActivityPairedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPairedListBinding>inflateInternal(inflater, R.layout.activity_paired_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPairedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPairedListBinding>inflateInternal(inflater, R.layout.activity_paired_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_paired_list; it delegates with a null component.
   */
  public static ActivityPairedListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPairedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must come from this layout.
    return (ActivityPairedListBinding)bind(component, view, R.layout.activity_paired_list);
  }
}
