/*
 * Declares the binding for one city cell in a grid: it exposes a single txtCity TextView and
 * static factories for the select_city_grid_item layout. The short factory forms discard
 * getDefaultComponent's result and pass a null component to the deprecated overloads, which do the
 * actual inflating or binding.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class SelectCityGridItemBinding extends ViewDataBinding {
  public SelectCityGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; it is the only view this binding exposes.
    this.txtCity = txtCity;
  }

  public final TextView txtCity;

  public static SelectCityGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SelectCityGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the layout maps to a SelectCityGridItemBinding.
    return (SelectCityGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_city_grid_item, root, attachToRoot, component);
  }

  public static SelectCityGridItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent means the cell is inflated unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static SelectCityGridItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SelectCityGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_city_grid_item, null, false, component);
  }

  public static SelectCityGridItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SelectCityGridItemBinding bind(View view, Object component) {
    // Expects a view whose layout is select_city_grid_item.
    return (SelectCityGridItemBinding)bind(component, view, R.layout.select_city_grid_item);
  }
}
