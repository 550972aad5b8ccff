/*
 * Holds typed references to the activity_share_multi views: a BaseTitleView header, a
 * SmartRefreshLayout wrapping a RecyclerView, two TextViews and a Button, plus a bindable click
 * listener. The static inflate and bind methods resolve R.layout.activity_share_multi through
 * ViewDataBinding. The subclass for that layout supplies the views to the constructor and stores
 * the listener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShareMultiBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final Button btnNetx;

  @NonNull
  public final RecyclerView recyCommonlyUsed;

  @NonNull
  public final SmartRefreshLayout refreshCommonly;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Holds whatever setClickListener last received; getClickListener returns it, or null before the
   * first call.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Arguments arrive in field order from the subclass's slot casts; swapping tv and tvSelectNum
   * would compile and silently exchange the two views.
   */
  public ActivityShareMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView baseTitleView, Button btnNetx, RecyclerView recyCommonlyUsed,
      SmartRefreshLayout refreshCommonly, TextView tv, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleView = baseTitleView;
    this.btnNetx = btnNetx;
    this.recyCommonlyUsed = recyCommonlyUsed;
    this.refreshCommonly = refreshCommonly;
    this.tv = tv;
    this.tvSelectNum = tvSelectNum;
  }

  /**
   * Delegates with a null component; with attachToRoot false the parent only supplies layout
   * params.
   */
  public static ActivityShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareMultiBinding>inflateInternal(inflater, R.layout.activity_share_multi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, returning an unattached tree.
   */
  public static ActivityShareMultiBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareMultiBinding>inflateInternal(inflater, R.layout.activity_share_multi, null, false, component);
  }

  public static ActivityShareMultiBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityShareMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view before the cast.
    return (ActivityShareMultiBinding)bind(component, view, R.layout.activity_share_multi);
  }

  /**
   * Implemented by the subclass, which keeps the listener in mClickListener.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
