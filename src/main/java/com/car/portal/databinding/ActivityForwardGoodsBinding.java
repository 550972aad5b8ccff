/*
 * Exposes the views of activity_forward_goods as final fields: a submit button, six TextView
 * chips, two images, two text views and the nested MytoolerBinding for the mytooler include. It
 * declares no variables, so screen code reads and drives these views directly. Every public
 * factory delegates to a deprecated overload that takes a binding component. That overload calls
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the result. The concrete
 * subclass uses the constructor to fill the fields once.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityForwardGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForwardSubmit;

  @NonNull
  public final TextView chipMin10;

  @NonNull
  public final TextView chipMin20;

  @NonNull
  public final TextView chipMin30;

  @NonNull
  public final TextView chipMin40;

  @NonNull
  public final TextView chipMin50;

  @NonNull
  public final TextView chipMin60;

  @NonNull
  public final ImageView imgForward1;

  @NonNull
  public final ImageView imgForward2;

  /**
   * Holds a binding object, not a view; the mytooler layout's views are reached through it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final TextView txtForwardDesc;

  @NonNull
  public final TextView txtForwardTip;

  /**
   * The parameter order must match the subclass's call. The twelve references are stored unchanged
   * after the super call records the root and the local field count.
   */
  public ActivityForwardGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnForwardSubmit, TextView chipMin10, TextView chipMin20,
      TextView chipMin30, TextView chipMin40, TextView chipMin50, TextView chipMin60,
      ImageView imgForward1, ImageView imgForward2, MytoolerBinding includedView,
      TextView txtForwardDesc, TextView txtForwardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForwardSubmit = btnForwardSubmit;
    this.chipMin10 = chipMin10;
    this.chipMin20 = chipMin20;
    this.chipMin30 = chipMin30;
    this.chipMin40 = chipMin40;
    this.chipMin50 = chipMin50;
    this.chipMin60 = chipMin60;
    this.imgForward1 = imgForward1;
    this.imgForward2 = imgForward2;
    this.includedView = includedView;
    this.txtForwardDesc = txtForwardDesc;
    this.txtForwardTip = txtForwardTip;
  }

  /**
   * Passes a null component. The view must be the root of an activity_forward_goods tree.
   */
  public static ActivityForwardGoodsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityForwardGoodsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityForwardGoodsBinding)bind(bindingComponent, view, R.layout.activity_forward_goods);
  }

  /**
   * root gives layout params. With attachToRoot true, the inflated tree is also added to root.
   */
  public static ActivityForwardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  public static ActivityForwardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityForwardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityForwardGoodsBinding)inflateInternal(inflater, R.layout.activity_forward_goods, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityForwardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityForwardGoodsBinding)inflateInternal(inflater, R.layout.activity_forward_goods, null, false, bindingComponent);
  }
}
