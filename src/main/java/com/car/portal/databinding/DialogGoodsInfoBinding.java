/*
 * Gives typed access to eleven views of the dialog_goods_info layout, among them a title bar with
 * cancel and finish texts, a NestedScrollView, two RecyclerViews and the buttons that go with
 * them. It also provides static factories for this binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.dialog_goods_info. Every bind overload funnels
 * into the base bind with that id. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent(). Fields are final and are assigned once in the
 * constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class DialogGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustomize;

  @NonNull
  public final Button btnPackage;

  @NonNull
  public final TextView chooseGoodsType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvCarLoading;

  @NonNull
  public final RecyclerView rlvPackage;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView txtPickType;

  @NonNull
  public final View view;

  /**
   * Views are assigned by position, and several parameters share a type: two Buttons, two
   * RecyclerViews and three TextViews. A subclass that reordered any pair would compile and
   * silently swap, say, rlvCarLoading with rlvPackage.
   */
  public DialogGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCustomize, Button btnPackage, TextView chooseGoodsType, RelativeLayout rlTitle,
      RecyclerView rlvCarLoading, RecyclerView rlvPackage, NestedScrollView svContent,
      TextView tvCancel, TextView tvFinish, TextView txtPickType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomize = btnCustomize;
    this.btnPackage = btnPackage;
    this.chooseGoodsType = chooseGoodsType;
    this.rlTitle = rlTitle;
    this.rlvCarLoading = rlvCarLoading;
    this.rlvPackage = rlvPackage;
    this.svContent = svContent;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.txtPickType = txtPickType;
    this.view = view;
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The target overload fixes the parent to null and attachToRoot to false, so the returned root
    // has no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to and the tree is returned on its
    // own.
    return ViewDataBinding.<DialogGoodsInfoBinding>inflateInternal(inflater, R.layout.dialog_goods_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsInfoBinding>inflateInternal(inflater, R.layout.dialog_goods_info, null, false, component);
  }

  /**
   * Only a view inflated from dialog_goods_info can be bound, since the overload below casts the
   * base result to this type.
   */
  public static DialogGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoodsInfoBinding)bind(component, view, R.layout.dialog_goods_info);
  }
}
