/*
 * Exposes the views of the activity_rechange_record layout as typed fields: an included mytooler
 * binding, a RecyclerView and a SmartRefreshLayout, plus a bindable click listener. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_rechange_record, which returns the concrete subclass; callers never construct
 * this type directly. The abstract setter is implemented by that subclass, while the getter reads
 * the protected field they share.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRechangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeOrder;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Called by the subclass once every view has been located; _localFieldCount is the number of
   * observed fields, which the subclass passes as 1.
   */
  public ActivityRechangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, RecyclerView recyclerView, SmartRefreshLayout swipeOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.recyclerView = recyclerView;
    this.swipeOrder = swipeOrder;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechangeRecordBinding>inflateInternal(inflater, R.layout.activity_rechange_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRechangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechangeRecordBinding>inflateInternal(inflater, R.layout.activity_rechange_record, null, false, component);
  }

  public static ActivityRechangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechangeRecordBinding)bind(component, view, R.layout.activity_rechange_record);
  }
}
