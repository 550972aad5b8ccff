/*
 * Declares the binding contract for the goods-type tree screen: a mytooler toolbar include and a
 * RecyclerView, both fixed at construction. Static inflate and bind methods load or attach the
 * activity_goods_type_tree layout and return the concrete binding that the data binding library
 * supplies for it.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityGoodsTypeTreeBinding extends ViewDataBinding {
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is forwarded unchanged, and the subclass passes 1 so it can watch the
   * included toolbar binding.
   */
  public ActivityGoodsTypeTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.rvList = rvList;
  }

  public static ActivityGoodsTypeTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload, which does the real inflation.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ActivityGoodsTypeTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_goods_type_tree into parent, attaching it only when
    // attachToParent is true, and returns its binding.
    return ViewDataBinding.<ActivityGoodsTypeTreeBinding>inflateInternal(inflater, R.layout.activity_goods_type_tree, parent, attachToParent, component);
  }

  public static ActivityGoodsTypeTreeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityGoodsTypeTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityGoodsTypeTreeBinding>inflateInternal(inflater, R.layout.activity_goods_type_tree, null, false, component);
  }

  public static ActivityGoodsTypeTreeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGoodsTypeTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_goods_type_tree, using this layout id to pick
    // the binding type, and casts the result.
    return (ActivityGoodsTypeTreeBinding)bind(component, view, R.layout.activity_goods_type_tree);
  }
}
