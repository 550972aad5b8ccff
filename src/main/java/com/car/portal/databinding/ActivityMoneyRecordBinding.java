/*
 * Gives typed access to the activity_money_record layout. It holds a nested MytoolerBinding for
 * the included mytooler layout, a ListView and a SmartRefreshLayout. Instances come from the
 * inflate overloads, which load R.layout.activity_money_record, or from bind, which wraps an
 * existing view of that layout. In both cases ViewDataBinding constructs the concrete subclass and
 * passes the located views and the child binding to the constructor below.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoneyRecordBinding extends ViewDataBinding {
  /**
   * This is a binding of the included layout, not a plain View; its own views are reached through
   * it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final ListView lvRecord;

  @NonNull
  public final SmartRefreshLayout swipRecord;

  /**
   * Arguments are matched by position, so the subclass's super call must keep this order.
   */
  public ActivityMoneyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, ListView lvRecord, SmartRefreshLayout swipRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.lvRecord = lvRecord;
    this.swipRecord = swipRecord;
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent the root is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_money_record, which also inflates the include and creates its
    // binding.
    return ViewDataBinding.<ActivityMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_money_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_money_record, null, false, component);
  }

  public static ActivityMoneyRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMoneyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_money_record, because the lookup is keyed by that layout
    // id.
    return (ActivityMoneyRecordBinding)bind(component, view, R.layout.activity_money_record);
  }
}
