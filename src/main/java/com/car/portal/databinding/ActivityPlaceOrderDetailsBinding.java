/*
 * Typed view holder for activity_place_order_details. It holds buttons, cards, linear layouts, a
 * scroll view and many text views, each exposed as a final field, plus includedView, the
 * MytoolerBinding for a layout included into this one. There are no variables and nothing is bound
 * from data, so these fields are the way to reach the views. Static inflate and bind methods pass
 * R.layout.activity_place_order_details to ViewDataBinding, which builds the concrete subclass.
 * That subclass locates every view and passes it to the constructor in field-name order.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityPlaceOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnTotalMoney;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvMoney;

  @NonNull
  public final CardView cvStartEnd;

  /**
   * Holds a binding object, not a view. Its own fields give access to the included layout's views,
   * and the subclass keeps its pending state, lifecycle owner and binding passes in step with this
   * binding.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout llAddEnd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llInfoMoney;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView txtAddressEnd;

  @NonNull
  public final TextView txtAddressStart;

  @NonNull
  public final TextView txtCancelTag;

  @NonNull
  public final TextView txtDescribe;

  @NonNull
  public final TextView txtGoodsType;

  @NonNull
  public final TextView txtInfoMoney;

  @NonNull
  public final TextView txtProvincesEnd;

  @NonNull
  public final TextView txtProvincesStart;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitleDescribe;

  @NonNull
  public final TextView txtTitleGoods;

  @NonNull
  public final TextView txtTitleInfolMoney;

  @NonNull
  public final TextView txtTitleState;

  @NonNull
  public final TextView txtTitleTime;

  @NonNull
  public final TextView txtTitleTotalMoney;

  @NonNull
  public final TextView txtTitleVolumePrice;

  @NonNull
  public final TextView txtTitleWeightPrice;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtVolumePrice;

  @NonNull
  public final TextView txtWeightPrice;

  /**
   * Parameters follow field-name order, which differs from layout order, so each argument must
   * line up with the subclass's slot lookups. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but attach the fields to the wrong views.
   */
  public ActivityPlaceOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnNo, Button btnSure, Button btnTotalMoney,
      Button btnYes, CardView cvCancel, CardView cvInfo, CardView cvMoney, CardView cvStartEnd,
      MytoolerBinding includedView, LinearLayout llAddEnd, LinearLayout llBtn,
      LinearLayout llInfoMoney, LinearLayout llStart, ScrollView svContent, TextView txtAddressEnd,
      TextView txtAddressStart, TextView txtCancelTag, TextView txtDescribe, TextView txtGoodsType,
      TextView txtInfoMoney, TextView txtProvincesEnd, TextView txtProvincesStart, TextView txtState,
      TextView txtTime, TextView txtTitleDescribe, TextView txtTitleGoods, TextView txtTitleInfolMoney,
      TextView txtTitleState, TextView txtTitleTime, TextView txtTitleTotalMoney,
      TextView txtTitleVolumePrice, TextView txtTitleWeightPrice, TextView txtTotalMoney,
      TextView txtVolumePrice, TextView txtWeightPrice) {
    // The subclass passes 1 here because the included binding is the single observed local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnSure = btnSure;
    this.btnTotalMoney = btnTotalMoney;
    this.btnYes = btnYes;
    this.cvCancel = cvCancel;
    this.cvInfo = cvInfo;
    this.cvMoney = cvMoney;
    this.cvStartEnd = cvStartEnd;
    // Assigned here, before the subclass constructor body runs, so the subclass can register it as
    // a contained binding and call into it right away.
    this.includedView = includedView;
    this.llAddEnd = llAddEnd;
    this.llBtn = llBtn;
    this.llInfoMoney = llInfoMoney;
    this.llStart = llStart;
    this.svContent = svContent;
    this.txtAddressEnd = txtAddressEnd;
    this.txtAddressStart = txtAddressStart;
    this.txtCancelTag = txtCancelTag;
    this.txtDescribe = txtDescribe;
    this.txtGoodsType = txtGoodsType;
    this.txtInfoMoney = txtInfoMoney;
    this.txtProvincesEnd = txtProvincesEnd;
    this.txtProvincesStart = txtProvincesStart;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtTitleDescribe = txtTitleDescribe;
    this.txtTitleGoods = txtTitleGoods;
    this.txtTitleInfolMoney = txtTitleInfolMoney;
    this.txtTitleState = txtTitleState;
    this.txtTitleTime = txtTitleTime;
    this.txtTitleTotalMoney = txtTitleTotalMoney;
    this.txtTitleVolumePrice = txtTitleVolumePrice;
    this.txtTitleWeightPrice = txtTitleWeightPrice;
    this.txtTotalMoney = txtTotalMoney;
    this.txtVolumePrice = txtVolumePrice;
    this.txtWeightPrice = txtWeightPrice;
  }

  /**
   * Passes a null component on to the four-argument overload; with attachToRoot true the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityPlaceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument deprecated overload.
   */
  @NonNull
  public static ActivityPlaceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view tree that already holds this layout; no inflation happens.
   */
  @NonNull
  public static ActivityPlaceOrderDetailsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityPlaceOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_place_order_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, fixed to no parent and no attachment.
    return ViewDataBinding.<ActivityPlaceOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_place_order_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_place_order_details, because the
    // lookup is keyed by that layout id.
    return (ActivityPlaceOrderDetailsBinding)bind(component, view, R.layout.activity_place_order_details);
  }
}
