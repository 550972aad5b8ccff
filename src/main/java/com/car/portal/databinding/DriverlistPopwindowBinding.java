/*
 * Declares the binding type for the driver-list popup layout. It exposes two LinearLayouts as
 * final fields and holds a click listener. Its static inflate and bind factories all end in
 * ViewDataBinding calls that carry R.layout.driverlist_popwindow. A concrete subclass supplies the
 * views and implements setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DriverlistPopwindowBinding extends ViewDataBinding {
  /**
   * Inner container; the subclass passes slot 1, which is mapped from R.id.pop_context.
   */
  @NonNull
  public final LinearLayout popContext;

  /**
   * Root view of the popup layout; the subclass passes slot 0.
   */
  @NonNull
  public final LinearLayout relaPopu;

  /**
   * Written by the subclass's setClickListener and read by getClickListener; it stays null until
   * set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is forwarded so ViewDataBinding knows how many observable fields to track;
   * the subclass passes 0.
   */
  public DriverlistPopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popContext, LinearLayout relaPopu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popContext = popContext;
    this.relaPopu = relaPopu;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DriverlistPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DriverlistPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DriverlistPopwindowBinding>inflateInternal(inflater, R.layout.driverlist_popwindow, root, attachToRoot, component);
  }

  @NonNull
  public static DriverlistPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DriverlistPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DriverlistPopwindowBinding>inflateInternal(inflater, R.layout.driverlist_popwindow, null, false, component);
  }

  public static DriverlistPopwindowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DriverlistPopwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from driverlist_popwindow instead of inflating a new one.
    return (DriverlistPopwindowBinding)bind(component, view, R.layout.driverlist_popwindow);
  }
}
