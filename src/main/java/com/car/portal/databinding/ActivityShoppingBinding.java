/*
 * Typed access to the activity_shopping layout: the bridge web view that shows the shop pages.
 * The toolbar comes from an included layout without an id, so it has no field here. The inflate
 * and bind methods resolve to R.layout.activity_shopping.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

import wendu.dsbridge.DWebView;

/**
 * Abstract base for the activity_shopping binding. It stores the web view and routes every inflate
 * and bind overload to ViewDataBinding with R.layout.activity_shopping.
 */
public abstract class ActivityShoppingBinding extends ViewDataBinding {
  @NonNull
  public final DWebView spWebView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * ActivityShoppingBindingImpl passes 0.
   */
  public ActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView spWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spWebView = spWebView;
  }

  /**
   * Delegates with a null component; the inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Every inflate overload ends here or in the next method, and both inflate
   * R.layout.activity_shopping.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, R.layout.activity_shopping, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, R.layout.activity_shopping, null, false, component);
  }

  /**
   * For a view already inflated from activity_shopping; it delegates with a null component.
   */
  public static ActivityShoppingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must come from this layout.
    return (ActivityShoppingBinding)bind(component, view, R.layout.activity_shopping);
  }
}
