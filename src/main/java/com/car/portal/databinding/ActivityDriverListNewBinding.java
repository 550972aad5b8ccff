/*
 * Declares the typed view holder for R.layout.activity_driver_list_new: an anchor View, a
 * RecyclerView for the list, the included toolbar's binding and a click listener variable. The
 * constructor stores the views it is handed. mClickListener is written by a subclass's
 * setClickListener and read by getClickListener. Static inflate and bind overloads all end in the
 * base class's inflateInternal or bind with this layout id.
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

public abstract class ActivityDriverListNewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View anchor;

  /**
   * Binding of the included toolbar layout rather than its root view.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyDriverList;

  /**
   * Null until setClickListener stores a listener.
   */
  protected View.OnClickListener mClickListener;

  public ActivityDriverListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, MytoolerBinding includedView, RecyclerView recyDriverList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.includedView = includedView;
    this.recyDriverList = recyDriverList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDriverListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDriverListNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverListNewBinding>inflateInternal(inflater, R.layout.activity_driver_list_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverListNewBinding>inflateInternal(inflater, R.layout.activity_driver_list_new, null, false, component);
  }

  public static ActivityDriverListNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDriverListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it to this type.
    return (ActivityDriverListNewBinding)bind(component, view, R.layout.activity_driver_list_new);
  }
}
