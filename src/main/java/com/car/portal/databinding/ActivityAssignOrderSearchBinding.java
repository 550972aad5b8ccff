/*
 * Gives typed access to the activity_assign_order_search layout: an included mytooler binding, a
 * RecyclerView, a SearchView and a click listener slot. The static inflate and bind methods route
 * the layout id through ViewDataBinding, which builds the concrete subclass and passes the found
 * views into the constructor. The view fields are final and assigned only there. setClickListener
 * is left to the subclass, and getClickListener returns whatever it stored.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAssignOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchView searchViewDriver;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views are stored as passed, with no null checks. The field count goes through to
   * ViewDataBinding.
   */
  public ActivityAssignOrderSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, RecyclerView rvList,
      SearchView searchViewDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.rvList = rvList;
    this.searchViewDriver = searchViewDriver;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAssignOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. With attachToRoot true, the root is added to root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAssignOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_assign_order_search and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAssignOrderSearchBinding>inflateInternal(inflater, R.layout.activity_assign_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAssignOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignOrderSearchBinding>inflateInternal(inflater, R.layout.activity_assign_order_search, null, false, component);
  }

  public static ActivityAssignOrderSearchBinding bind(@NonNull View view) {
    // The view must be the root of activity_assign_order_search for the cast to hold.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAssignOrderSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssignOrderSearchBinding)bind(component, view, R.layout.activity_assign_order_search);
  }
}
