/*
 * Gives typed access to the black-list screen's views: a search EditText and button, the
 * cbOnlyMine checkbox, a SmartRefreshLayout, a RecyclerView and the nested binding for the
 * mytooler include. The static inflate overloads build the hierarchy from activity_black_list, and
 * the bind overloads wrap one that is already inflated. Both go through ViewDataBinding, using the
 * default binding component unless one is given. No bound variables exist, so the concrete
 * subclass only needs to supply the views.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CheckBox cbOnlyMine;

  @NonNull
  public final EditText editSearch;

  /**
   * Nested binding for the included layout, kept so that its views can be reached through this
   * object.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Every argument is resolved by the concrete binding, and each field is marked NonNull, so null
   * is not expected.
   */
  public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, CheckBox cbOnlyMine, EditText editSearch, MytoolerBinding includedView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cbOnlyMine = cbOnlyMine;
    this.editSearch = editSearch;
    this.includedView = includedView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Detached inflate: delegates with the default component, which leads to a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed to the base bind together with this layout's id.
   */
  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
