/*
 * Declares the typed view holder for R.layout.activity_driver_rechange: eleven views (a Button, a
 * LinearLayout, an ImageView, a RecyclerView and seven TextViews) plus a click listener variable.
 * The constructor only stores the views it is handed, in the order of its parameters. The listener
 * is kept in mClickListener, written by a subclass's setClickListener and read by
 * getClickListener. Static inflate and bind overloads all end in the base class's inflateInternal
 * or bind with this layout id.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityDriverRechangeBinding extends ViewDataBinding {
  @NonNull
  public final Button focusComSub;

  @NonNull
  public final LinearLayout focusComTitle;

  @NonNull
  public final TextView idTxtPriceDesc;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final TextView record;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView txtChargeDescription;

  /**
   * txtRechangedDesc and txtRechargedDesc are separate fields, each filled from its own
   * constructor parameter; swapping those arguments swaps the two views.
   */
  @NonNull
  public final TextView txtRechangedDesc;

  @NonNull
  public final TextView txtRechargedDesc;

  /**
   * Null until setClickListener stores a listener; protected so the subclass can write it.
   */
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Several
   * parameters share a type, so a call with reordered arguments still compiles but puts views in
   * the wrong fields.
   */
  public ActivityDriverRechangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button focusComSub, LinearLayout focusComTitle, TextView idTxtPriceDesc,
      ImageView imgFoundReturn, TextView record, RecyclerView recyclerView, TextView tips,
      TextView tvCityName, TextView txtChargeDescription, TextView txtRechangedDesc,
      TextView txtRechargedDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusComSub = focusComSub;
    this.focusComTitle = focusComTitle;
    this.idTxtPriceDesc = idTxtPriceDesc;
    this.imgFoundReturn = imgFoundReturn;
    this.record = record;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.tvCityName = tvCityName;
    this.txtChargeDescription = txtChargeDescription;
    this.txtRechangedDesc = txtRechangedDesc;
    this.txtRechargedDesc = txtRechargedDesc;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDriverRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component to the four-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDriverRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.activity_driver_rechange.
    return ViewDataBinding.<ActivityDriverRechangeBinding>inflateInternal(inflater, R.layout.activity_driver_rechange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverRechangeBinding>inflateInternal(inflater, R.layout.activity_driver_rechange, null, false, component);
  }

  public static ActivityDriverRechangeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDriverRechangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityDriverRechangeBinding)bind(component, view, R.layout.activity_driver_rechange);
  }
}
