/*
 * Typed access to the activity_delivertab layout: a close TextView, a LinearLayout, a TabLayout, a
 * ChildViewPager, and a bindable click listener. The static inflate methods create the tree from
 * R.layout.activity_delivertab through ViewDataBinding.inflateInternal. The bind methods attach to
 * an existing view of that layout. In both cases the concrete subclass supplies the four views to
 * the constructor and implements setClickListener. getClickListener then returns whatever listener
 * was stored last.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.view.ChildViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDelivertabBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llDeliver;

  @NonNull
  public final TabLayout tabDeliver;

  @NonNull
  public final ChildViewPager tabViewpage;

  /**
   * Starts null; it is written by the subclass's setClickListener and read by getClickListener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The subclass locates the four views before this call, so the final fields are never null
   * afterwards; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityDelivertabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, LinearLayout llDeliver, TabLayout tabDeliver, ChildViewPager tabViewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llDeliver = llDeliver;
    this.tabDeliver = tabDeliver;
    this.tabViewpage = tabViewpage;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDelivertabBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component, which inflates
    // without a parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDelivertabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDelivertabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDelivertabBinding>inflateInternal(inflater, R.layout.activity_delivertab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDelivertabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDelivertabBinding>inflateInternal(inflater, R.layout.activity_delivertab, null, false, component);
  }

  public static ActivityDelivertabBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed, and the binding is looked up by R.layout.activity_delivertab.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDelivertabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDelivertabBinding)bind(component, view, R.layout.activity_delivertab);
  }
}
