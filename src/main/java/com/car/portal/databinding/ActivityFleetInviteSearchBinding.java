/*
 * Exposes the views of activity_fleet_invite_search: the nested MytoolerBinding for the included
 * mytooler layout, a RecyclerView and an appcompat SearchView. It declares no variables, so
 * callers drive the views directly through these fields. Static factories delegate to the
 * deprecated overloads that take a binding component. Those overloads call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityFleetInviteSearchBinding extends ViewDataBinding {
  /**
   * Holds a binding, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyApplyList;

  @NonNull
  public final SearchView searchView;

  /**
   * The concrete subclass calls this with views already found in the mapped tree.
   */
  public ActivityFleetInviteSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, RecyclerView recyApplyList,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.recyApplyList = recyApplyList;
    this.searchView = searchView;
  }

  /**
   * Passes a null component. The view must be the root of an activity_fleet_invite_search tree.
   */
  public static ActivityFleetInviteSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFleetInviteSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFleetInviteSearchBinding)bind(bindingComponent, view, R.layout.activity_fleet_invite_search);
  }

  /**
   * root supplies layout params. With attachToRoot true, the inflated tree is also added to root.
   */
  public static ActivityFleetInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  public static ActivityFleetInviteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityFleetInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFleetInviteSearchBinding)inflateInternal(inflater, R.layout.activity_fleet_invite_search, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityFleetInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFleetInviteSearchBinding)inflateInternal(inflater, R.layout.activity_fleet_invite_search, null, false, bindingComponent);
  }
}
