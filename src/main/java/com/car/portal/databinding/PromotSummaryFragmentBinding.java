/*
 * Holds the view fields and the click listener variable for the `promot_summary_fragment` layout,
 * with static ways to inflate or bind it. Every short `inflate` or `bind` overload passes a null
 * component on to a deprecated overload. That overload calls `inflateInternal` or
 * `ViewDataBinding.bind` with `R.layout.promot_summary_fragment`. Views arrive once through the
 * constructor, and the concrete subclass implements `setClickListener` and the rebind logic.
 * Callers store a listener through `setClickListener` and read it back with `getClickListener`.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PromotSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAll;

  @NonNull
  public final TextView closeAll;

  @NonNull
  public final LinearLayout closeWindows;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final TextView noticeRecharge;

  @NonNull
  public final LinearLayout nullMessageTips;

  @NonNull
  public final TextView procomStatistics;

  @NonNull
  public final LinearLayout procommissBottomWindow;

  @NonNull
  public final RecyclerView procommissRlLayout;

  @NonNull
  public final SmartRefreshLayout procommissSmalayout;

  @NonNull
  public final TextView txtDayDate;

  /**
   * A layout variable that the concrete subclass stores. It is protected so that subclass can
   * write it directly.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * `_localFieldCount` is how many observed fields the base class tracks. The subclass passes 0.
   */
  public PromotSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAll, TextView closeAll, LinearLayout closeWindows, LinearLayout editText,
      TextView noticeRecharge, LinearLayout nullMessageTips, TextView procomStatistics,
      LinearLayout procommissBottomWindow, RecyclerView procommissRlLayout,
      SmartRefreshLayout procommissSmalayout, TextView txtDayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and set only here.
    this.addAll = addAll;
    this.closeAll = closeAll;
    this.closeWindows = closeWindows;
    this.editText = editText;
    this.noticeRecharge = noticeRecharge;
    this.nullMessageTips = nullMessageTips;
    this.procomStatistics = procomStatistics;
    this.procommissBottomWindow = procommissBottomWindow;
    this.procommissRlLayout = procommissRlLayout;
    this.procommissSmalayout = procommissSmalayout;
    this.txtDayDate = txtDayDate;
  }

  /**
   * Concrete subclasses store the listener. `setVariable` with BR.clickListener also reaches this
   * method.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `attachToRoot` false gives a view with no parent and no layout params from
    // one.
    return ViewDataBinding.<PromotSummaryFragmentBinding>inflateInternal(inflater, R.layout.promot_summary_fragment, null, false, component);
  }

  @NonNull
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The component passed on is null, as in the other short overloads.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If `attachToRoot` is true the new view joins `root`. Otherwise `root` only supplies layout
    // params.
    return ViewDataBinding.<PromotSummaryFragmentBinding>inflateInternal(inflater, R.layout.promot_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PromotSummaryFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that already exists instead of inflating one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PromotSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes `view` came from `R.layout.promot_summary_fragment`.
    return (PromotSummaryFragmentBinding)bind(component, view, R.layout.promot_summary_fragment);
  }
}
