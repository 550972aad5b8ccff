/*
 * Declares the views of the service-phone layout, including the child binding of the included
 * toolbar, and holds a click listener that the layout can receive as a variable. The static
 * inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.activity_service_tel. The overloads without a component first call the default
 * component getter and then pass null. A concrete subclass fills the fields and implements
 * setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityServiceTelBinding extends ViewDataBinding {
  /**
   * Container view that, in the concrete class, holds the toolbar include.
   */
  public final LinearLayoutCompat head;

  /**
   * Child binding of the included toolbar; the subclass registers it as a contained binding and
   * forwards invalidation and lifecycle calls to it.
   */
  public final MytoolerBinding includedView;

  public final ListView listService;

  public final SmartRefreshLayout refreshLayout;

  public final TextView txtDesc;

  /**
   * Written only by the subclass's setClickListener, and null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  public ActivityServiceTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat head, MytoolerBinding includedView, ListView listService,
      SmartRefreshLayout refreshLayout, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.includedView = includedView;
    this.listService = listService;
    this.refreshLayout = refreshLayout;
    this.txtDesc = txtDesc;
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable with BR.clickListener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityServiceTelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityServiceTelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityServiceTelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_tel, root, attachToRoot, component);
  }

  public static ActivityServiceTelBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityServiceTelBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityServiceTelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_tel, null, false, component);
  }

  public static ActivityServiceTelBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityServiceTelBinding bind(View view, Object component) {
    // The cast expects view to be the root of activity_service_tel.
    return (ActivityServiceTelBinding)bind(component, view, R.layout.activity_service_tel);
  }
}
