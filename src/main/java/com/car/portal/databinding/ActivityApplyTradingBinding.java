/*
 * Gives typed access to the views of the activity_apply_trading layout, plus a slot for one click
 * listener. The static inflate and bind methods pass the layout resource to ViewDataBinding, which
 * builds the concrete subclass. That subclass's constructor then fills the final view fields once,
 * so they are never reassigned afterwards. Callers store the listener through setClickListener,
 * which is implemented in the subclass, and read it back with getClickListener.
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
import com.car.portal.view.BaseTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityApplyTradingBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView baseTitleView;

  /**
   * This is the binding object of an included layout, not a plain view, so the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final ViewNothingBinding includedView;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final SmartRefreshLayout srlApply;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The local field count goes straight to ViewDataBinding. The four views are stored exactly as
   * they arrive, with no null checks.
   */
  public ActivityApplyTradingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, ViewNothingBinding includedView, RecyclerView rvApply,
      SmartRefreshLayout srlApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.includedView = includedView;
    this.rvApply = rvApply;
    this.srlApply = srlApply;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Passes a null component to the four-argument overload. With attachToRoot true, the inflated
   * root is added to root.
   */
  @NonNull
  public static ActivityApplyTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds it, and the result is typed as this
    // abstract class.
    return ViewDataBinding.<ActivityApplyTradingBinding>inflateInternal(inflater, R.layout.activity_apply_trading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityApplyTradingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyTradingBinding>inflateInternal(inflater, R.layout.activity_apply_trading, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated. The view must be the root of
   * activity_apply_trading, because the cast depends on the layout id.
   */
  public static ActivityApplyTradingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityApplyTradingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyTradingBinding)bind(component, view, R.layout.activity_apply_trading);
  }
}
