/*
 * Exposes the views of activity_fleet_search (the nested MytoolerBinding for the mytooler include,
 * a RecyclerView and an appcompat SearchView) and carries a bindable click listener. Static
 * factories go through the deprecated overloads that take a binding component. Those overloads
 * call ViewDataBinding.bind or inflateInternal with this layout id and cast the result. The
 * listener is written through the abstract setClickListener, which the concrete subclass
 * implements, and is read with getClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityFleetSearchBinding extends ViewDataBinding {
  /**
   * Stays null until setClickListener is called, or setVariable with the listener's id.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Holds the child binding; the included layout's own views are reached through it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyApplyList;

  @NonNull
  public final SearchView searchView;

  public ActivityFleetSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, RecyclerView recyApplyList,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.recyApplyList = recyApplyList;
    this.searchView = searchView;
  }

  /**
   * Passes a null component. The view must be the root of an activity_fleet_search tree.
   */
  public static ActivityFleetSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFleetSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFleetSearchBinding)bind(bindingComponent, view, R.layout.activity_fleet_search);
  }

  /**
   * root gives layout params. With attachToRoot true, the inflated tree is also added to root.
   */
  public static ActivityFleetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  public static ActivityFleetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityFleetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFleetSearchBinding)inflateInternal(inflater, R.layout.activity_fleet_search, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityFleetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFleetSearchBinding)inflateInternal(inflater, R.layout.activity_fleet_search, null, false, bindingComponent);
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
