/*
 * Exposes the views of activity_fleet_apply_list, including the nested MytoolerBinding of the
 * included mytooler layout, and carries a click-listener variable. Static factories inflate or
 * bind the layout through the deprecated overloads that take a binding component. Those overloads
 * call ViewDataBinding.bind or inflateInternal and cast the result. The listener is written only
 * through the abstract setClickListener, which the concrete subclass implements, and is read back
 * with getClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityFleetApplyListBinding extends ViewDataBinding {
  /**
   * Stays null until setClickListener is called, or setVariable with the listener's id.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @NonNull
  public final View anchor;

  /**
   * Holds a binding object rather than a view; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyDriverList;

  public ActivityFleetApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, MytoolerBinding includedView,
      RecyclerView recyDriverList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.includedView = includedView;
    this.recyDriverList = recyDriverList;
  }

  /**
   * Passes a null component. The view must be the root of an activity_fleet_apply_list tree.
   */
  public static ActivityFleetApplyListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFleetApplyListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFleetApplyListBinding)bind(bindingComponent, view, R.layout.activity_fleet_apply_list);
  }

  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFleetApplyListBinding)inflateInternal(inflater, R.layout.activity_fleet_apply_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFleetApplyListBinding)inflateInternal(inflater, R.layout.activity_fleet_apply_list, null, false, bindingComponent);
  }

  /**
   * The concrete subclass implements this by only storing the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
