/*
 * Exposes the post-address list layout: a LinearLayout, an included toolbar binding, a ListView
 * and a hint TextView, plus a bindable click listener. The static inflate and bind methods all
 * resolve to R.layout.activity_post_address, with the non-deprecated ones passing a null
 * component. The concrete subclass implements setClickListener, and the view fields are final once
 * constructed.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityPostAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  /**
   * A nested binding rather than a plain view, so the toolbar's own views are reached through this
   * field.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final ListView listAddress;

  @NonNull
  public final TextView textEmptyHint;

  /**
   * Written by the subclass setter and read back by getClickListener; null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityPostAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, MytoolerBinding includedView, ListView listAddress,
      TextView textEmptyHint) {
    // The local field count lets the parent size its observed-field table; the subclass passes 1
    // for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.includedView = includedView;
    this.listAddress = listAddress;
    this.textEmptyHint = textEmptyHint;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component after calling getDefaultComponent, whose value is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachment to root follows the
    // attachToRoot flag.
    return ViewDataBinding.<ActivityPostAddressBinding>inflateInternal(inflater, R.layout.activity_post_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityPostAddressBinding>inflateInternal(inflater, R.layout.activity_post_address, null, false, component);
  }

  public static ActivityPostAddressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPostAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_post_address.
    return (ActivityPostAddressBinding)bind(component, view, R.layout.activity_post_address);
  }
}
