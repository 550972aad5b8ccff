/*
 * Exposes the thirteen TextViews of the order_list_item layout, a title plus twelve numbered
 * cells, as final fields. Instances come from the static overloads: the inflate overloads create
 * the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one
 * through ViewDataBinding.bind, both with R.layout.order_list_item. The concrete subclass locates
 * every view and passes them all up through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class OrderListItemBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of their names, not from first to twelfth; their
   * place in the layout is set by the ids, not by this order.
   */
  @NonNull
  public final TextView orderEighth;

  @NonNull
  public final TextView orderEleventh;

  @NonNull
  public final TextView orderFifth;

  @NonNull
  public final TextView orderFirst;

  @NonNull
  public final TextView orderForth;

  @NonNull
  public final TextView orderNinth;

  @NonNull
  public final TextView orderSecond;

  @NonNull
  public final TextView orderSeventh;

  @NonNull
  public final TextView orderSixth;

  @NonNull
  public final TextView orderTenth;

  @NonNull
  public final TextView orderThird;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderTwelfth;

  /**
   * Parameters use the same alphabetical order as the fields. For example, orderFirst is the
   * fourth argument and orderTitle the twelfth, so a subclass that passes views in layout order
   * would put the wrong views in the wrong fields.
   */
  public OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderEighth, TextView orderEleventh, TextView orderFifth, TextView orderFirst,
      TextView orderForth, TextView orderNinth, TextView orderSecond, TextView orderSeventh,
      TextView orderSixth, TextView orderTenth, TextView orderThird, TextView orderTitle,
      TextView orderTwelfth) {
    // Each argument is stored once in a final field; none is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderEighth = orderEighth;
    this.orderEleventh = orderEleventh;
    this.orderFifth = orderFifth;
    this.orderFirst = orderFirst;
    this.orderForth = orderForth;
    this.orderNinth = orderNinth;
    this.orderSecond = orderSecond;
    this.orderSeventh = orderSeventh;
    this.orderSixth = orderSixth;
    this.orderTenth = orderTenth;
    this.orderThird = orderThird;
    this.orderTitle = orderTitle;
    this.orderTwelfth = orderTwelfth;
  }

  /**
   * attachToRoot true adds the new item to root; false lets root supply only layout parameters.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent, so the caller must add the returned root.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
  }

  /**
   * Works only on a root inflated from order_list_item, because the result is cast to this type.
   */
  public static OrderListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
  }
}
