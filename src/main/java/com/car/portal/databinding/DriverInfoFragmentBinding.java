/*
 * Holds typed references to the driver_info_fragment layout: a set of LinearLayout entries, three
 * DriverNavView actions, a text view, and the binding of an included layout. It declares no
 * variables and no click listener, so callers attach handlers to the exposed views themselves.
 * Every static factory ends in ViewDataBinding.bind or inflateInternal with the
 * driver_info_fragment resource and casts the result to this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.DriverNavView;

public abstract class DriverInfoFragmentBinding extends ViewDataBinding {
  public final LinearLayout carTeamAdd;

  /**
   * Child binding for the included layout; its views are reached through this object rather than
   * through fields here.
   */
  public final MytoolerBinding includedView;

  public final LinearLayout infoAdd;

  public final LinearLayout infoArrive;

  /**
   * 删除操作
   */
  public final DriverNavView infoDelete;

  public final LinearLayout infoDriver;

  /**
   * 新增操作
   */
  public final DriverNavView infoNew;

  public final LinearLayout infoPark;

  /**
   * 暂停操作
   */
  public final DriverNavView infoPause;

  public final LinearLayout infoPublicDriver;

  public final LinearLayout lineBlackList;

  public final LinearLayout lineDriverFound;

  public final LinearLayout lineMap;

  public final LinearLayout onlineDriver;

  public final TextView tixing;

  /**
   * Binds an already inflated driver_info_fragment view, passing no binding component.
   */
  public static DriverInfoFragmentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates under root with root's layout parameters; when attachToRoot is false, adding the view
   * is left to the caller.
   */
  public static DriverInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The deprecated component form, which the one-argument bind delegates to with null.
   */
  @Deprecated
  public static DriverInfoFragmentBinding bind(View view, Object component) {
    return (DriverInfoFragmentBinding)ViewDataBinding.bind(component, view, R.layout.driver_info_fragment);
  }

  /**
   * The shared end point of the root-based inflate overloads.
   */
  @Deprecated
  public static DriverInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DriverInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.driver_info_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root, so the view has no parent and no parent layout parameters until the
   * caller adds it.
   */
  public static DriverInfoFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DriverInfoFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return (DriverInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.driver_info_fragment, null, false, component);
  }

  /**
   * The included layout's binding arrives already built and is stored as includedView next to the
   * plain views. Callers must pass the views in parameter order; several of them share the
   * LinearLayout type, so a swap would still compile.
   */
  public DriverInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carTeamAdd, MytoolerBinding includedView, LinearLayout infoAdd,
      LinearLayout infoArrive, DriverNavView infoDelete, LinearLayout infoDriver,
      DriverNavView infoNew, LinearLayout infoPark, DriverNavView infoPause,
      LinearLayout infoPublicDriver, LinearLayout lineBlackList, LinearLayout lineDriverFound,
      LinearLayout lineMap, LinearLayout onlineDriver, TextView tixing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTeamAdd = carTeamAdd;
    this.includedView = includedView;
    this.infoAdd = infoAdd;
    this.infoArrive = infoArrive;
    this.infoDelete = infoDelete;
    this.infoDriver = infoDriver;
    this.infoNew = infoNew;
    this.infoPark = infoPark;
    this.infoPause = infoPause;
    this.infoPublicDriver = infoPublicDriver;
    this.lineBlackList = lineBlackList;
    this.lineDriverFound = lineDriverFound;
    this.lineMap = lineMap;
    this.onlineDriver = onlineDriver;
    this.tixing = tixing;
  }
}
