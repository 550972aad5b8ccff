/*
 * Gives typed access to the activity_assign_order_fleet layout: an included mytooler binding, a
 * RecyclerView and a click listener slot. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete subclass and passes the located views to the
 * constructor. The view fields are final and set once there. The listener is stored through the
 * subclass's setClickListener and read back with getClickListener.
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

@SuppressWarnings("unchecked")
public abstract class ActivityAssignOrderFleetBinding extends ViewDataBinding {
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views are stored as received, with no null checks. The field count is passed through to
   * ViewDataBinding.
   */
  public ActivityAssignOrderFleetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.rvList = rvList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAssignOrderFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. attachToRoot decides whether the new root is added to root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAssignOrderFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_assign_order_fleet and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAssignOrderFleetBinding>inflateInternal(inflater, R.layout.activity_assign_order_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignOrderFleetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAssignOrderFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignOrderFleetBinding>inflateInternal(inflater, R.layout.activity_assign_order_fleet, null, false, component);
  }

  public static ActivityAssignOrderFleetBinding bind(@NonNull View view) {
    // The view must be the root of activity_assign_order_fleet, or the cast will not fit.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAssignOrderFleetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssignOrderFleetBinding)bind(component, view, R.layout.activity_assign_order_fleet);
  }
}
