/*
 * Gives typed access to the activity_electronic_insure layout, exposing its single WebView, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every public factory goes through the overloads that take a component, and those hand
 * the layout resource to ViewDataBinding.inflateInternal or bind. The concrete subclass then fills
 * the field through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityElectronicInsureBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvInsurePdf;

  /**
   * The subclass passes the WebView it found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields to track, and ActivityElectronicInsureBindingImpl passes
   * zero.
   */
  public ActivityElectronicInsureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvInsurePdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvInsurePdf = wvInsurePdf;
  }

  @NonNull
  public static ActivityElectronicInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, because the next call passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityElectronicInsureBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null parent, so the binding this returns is never attached to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicInsureBinding>inflateInternal(inflater, R.layout.activity_electronic_insure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityElectronicInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityElectronicInsureBinding>inflateInternal(inflater, R.layout.activity_electronic_insure, null, false, component);
  }

  public static ActivityElectronicInsureBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityElectronicInsureBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on the view having been inflated from activity_electronic_insure,
    // the resource id handed to bind.
    return (ActivityElectronicInsureBinding)bind(component, view, R.layout.activity_electronic_insure);
  }
}
