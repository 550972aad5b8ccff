/*
 * Declares the typed view holder for R.layout.activity_driver_list: a ListView, a QueryTitleView
 * header, a warning TextView and a click listener variable. The constructor sets the view fields
 * once. The listener lives in mClickListener, which a subclass writes through setClickListener and
 * getClickListener reads. Static inflate and bind overloads all end in the base class's
 * inflateInternal or bind with this layout id.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.QueryTitleView;

public abstract class ActivityDriverListBinding extends ViewDataBinding {
  @NonNull
  public final ListView driverListListView;

  @NonNull
  public final QueryTitleView driverListTitle;

  @NonNull
  public final TextView txtNoOneWarn;

  /**
   * Null until a subclass's setClickListener stores a value; protected so the subclass can write
   * it.
   */
  protected View.OnClickListener mClickListener;

  public ActivityDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView driverListListView, QueryTitleView driverListTitle, TextView txtNoOneWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverListListView = driverListListView;
    this.driverListTitle = driverListTitle;
    this.txtNoOneWarn = txtNoOneWarn;
  }

  /**
   * Implemented in the subclass; setVariable with BR.clickListener routes here too.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument form inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.activity_driver_list.
    return ViewDataBinding.<ActivityDriverListBinding>inflateInternal(inflater, R.layout.activity_driver_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverListBinding>inflateInternal(inflater, R.layout.activity_driver_list, null, false, component);
  }

  public static ActivityDriverListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDriverListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityDriverListBinding)bind(component, view, R.layout.activity_driver_list);
  }
}
