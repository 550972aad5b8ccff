/*
 * Gives typed access to the two views of the city_select_item layout, a TextView and an ImageView.
 * Its static factories either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.city_select_item, and the result is cast to this abstract type, whose concrete subclass
 * supplies the views to the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class CitySelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemDeleteImg;

  /**
   * Passes the component, root and local field count up to ViewDataBinding and keeps both views in
   * final fields, so they stay fixed for the life of the binding.
   */
  public CitySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemContent, ImageView itemDeleteImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemDeleteImg = itemDeleteImg;
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned value is discarded, so the overload below always receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CitySelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.city_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CitySelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.city_select_item, null, false, component);
  }

  @NonNull
  public static CitySelectItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CitySelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree through the inherited ViewDataBinding.bind; the cast assumes the
    // view was inflated from city_select_item.
    return (CitySelectItemBinding)bind(component, view, R.layout.city_select_item);
  }
}
