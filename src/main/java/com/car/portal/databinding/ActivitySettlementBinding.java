/*
 * Holds typed references to the activity_settlement views: an included mytooler binding, a
 * SmartRefreshLayout around a ListView, and a TextView for the no-data state, plus a bindable
 * click listener. The static inflate and bind methods create it from R.layout.activity_settlement
 * through ViewDataBinding. The subclass built for that layout fills the fields and implements
 * setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySettlementBinding extends ViewDataBinding {
  /**
   * The last listener given to setClickListener; it is null until one is set and is returned
   * unchanged by getClickListener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ListView settlementList;

  @NonNull
  public final TextView txtNoData;

  /**
   * Arguments must arrive in the order the subclass casts its slots. _localFieldCount is handed to
   * the superclass to size its observed-field tracking.
   */
  public ActivitySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, SmartRefreshLayout refreshLayout, ListView settlementList,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.refreshLayout = refreshLayout;
    this.settlementList = settlementList;
    this.txtNoData = txtNoData;
  }

  /**
   * The short inflate forms and the one-argument bind all pass a null component to their
   * deprecated counterparts.
   */
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, root, attachToRoot, component);
  }

  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementBinding>inflateInternal(inflater, R.layout.activity_settlement, null, false, component);
  }

  public static ActivitySettlementBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettlementBinding)bind(component, view, R.layout.activity_settlement);
  }

  /**
   * Abstract, so the subclass decides how the new listener is stored.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
