/*
 * Holds typed references to the views of the goods-detail layout, plus the static factories that
 * create a binding for it. A subclass supplies each constructor argument as a view already found
 * in the inflated layout and implements setClickListener. This class stores the views in public
 * final fields and keeps the listener in mClickListener so getClickListener can return it. Every
 * inflate and bind overload ends in the data-binding library's inflateInternal or bind with
 * R.layout.activity_goods_detail. The overloads without a component pass null as the component to
 * the deprecated overloads.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portal.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so an instance must come from a concrete subclass that implements setClickListener and
 * supplies the views.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  public final Button btnConnect;

  public final Button btnOperation;

  public final TextView btnOrderDetail;

  public final TextView call;

  public final TextView carNumber;

  public final TextView distance;

  public final TextView goodsDetailTvCarArriveNum;

  public final TextView goodsNo;

  public final TextView goodsType;

  /**
   * The types of headImg and icAvatar must match the casts the subclass makes on its found views;
   * a mismatch fails with ClassCastException while the binding is being constructed.
   */
  public final RoundedImageView headImg;

  public final CircleImageView icAvatar;

  public final ImageView ivCopyText;

  public final LinearLayout llEndPathway;

  public final LinearLayout llInvoice;

  /**
   * Typed as CardView, not LinearLayout, despite the ll prefix.
   */
  public final CardView llOrderInfo;

  public final LinearLayout llStartPathway;

  public final TextView local;

  public final TextView name;

  public final TextView price;

  public final RatingBar ratingBar;

  public final RelativeLayout rlGoodsDetail;

  public final LinearLayout rlLook;

  public final ScrollView svGoodsDetail;

  public final TextView textInfoMoney;

  public final TextView textInfoRefundMoney;

  public final TextView time;

  public final TextView tipTrading;

  public final TextView txtAddressEnd;

  public final TextView txtAddressEndPathway;

  public final TextView txtAddressStart;

  public final TextView txtAddressStartPathway;

  public final TextView txtApplyNum;

  public final TextView txtCalledNum;

  public final TextView txtCarNo;

  public final TextView txtContact;

  public final TextView txtDistance;

  public final TextView txtName;

  public final TextView txtOrderState;

  public final TextView txtOrderStateLabel;

  public final TextView txtProvincesEnd;

  public final TextView txtProvincesEndPathway;

  public final TextView txtProvincesStart;

  public final TextView txtProvincesStartPathway;

  public final TextView txtTime;

  public final TextView txtTipTrading;

  public final TextView txtTotalPrice;

  public final TextView txtViewedNum;

  public final TextView weight;

  /**
   * Protected so the subclass setter can write it. It is null until setClickListener stores a
   * listener.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass fills each
   * one from a fixed slot of its bindings array; for example, btnConnect comes from bindings[49].
   * _localFieldCount, the number of observable fields the binding tracks, goes straight to
   * ViewDataBinding.
   */
  public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect, Button btnOperation, TextView btnOrderDetail, TextView call,
      TextView carNumber, TextView distance, TextView goodsDetailTvCarArriveNum, TextView goodsNo,
      TextView goodsType, RoundedImageView headImg, CircleImageView icAvatar,
      ImageView ivCopyText, LinearLayout llEndPathway, LinearLayout llInvoice, CardView llOrderInfo,
      LinearLayout llStartPathway, TextView local, TextView name, TextView price,
      RatingBar ratingBar, RelativeLayout rlGoodsDetail, LinearLayout rlLook,
      ScrollView svGoodsDetail, TextView textInfoMoney, TextView textInfoRefundMoney,
      TextView time, TextView tipTrading, TextView txtAddressEnd, TextView txtAddressEndPathway,
      TextView txtAddressStart, TextView txtAddressStartPathway, TextView txtApplyNum,
      TextView txtCalledNum, TextView txtCarNo, TextView txtContact, TextView txtDistance,
      TextView txtName, TextView txtOrderState, TextView txtOrderStateLabel, TextView txtProvincesEnd,
      TextView txtProvincesEndPathway, TextView txtProvincesStart, TextView txtProvincesStartPathway,
      TextView txtTime, TextView txtTipTrading, TextView txtTotalPrice, TextView txtViewedNum,
      TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnOperation = btnOperation;
    this.btnOrderDetail = btnOrderDetail;
    this.call = call;
    this.carNumber = carNumber;
    this.distance = distance;
    this.goodsDetailTvCarArriveNum = goodsDetailTvCarArriveNum;
    this.goodsNo = goodsNo;
    this.goodsType = goodsType;
    this.headImg = headImg;
    this.icAvatar = icAvatar;
    this.ivCopyText = ivCopyText;
    this.llEndPathway = llEndPathway;
    this.llInvoice = llInvoice;
    this.llOrderInfo = llOrderInfo;
    this.llStartPathway = llStartPathway;
    this.local = local;
    this.name = name;
    this.price = price;
    this.ratingBar = ratingBar;
    this.rlGoodsDetail = rlGoodsDetail;
    this.rlLook = rlLook;
    this.svGoodsDetail = svGoodsDetail;
    this.textInfoMoney = textInfoMoney;
    this.textInfoRefundMoney = textInfoRefundMoney;
    this.time = time;
    this.tipTrading = tipTrading;
    this.txtAddressEnd = txtAddressEnd;
    this.txtAddressEndPathway = txtAddressEndPathway;
    this.txtAddressStart = txtAddressStart;
    this.txtAddressStartPathway = txtAddressStartPathway;
    this.txtApplyNum = txtApplyNum;
    this.txtCalledNum = txtCalledNum;
    this.txtCarNo = txtCarNo;
    this.txtContact = txtContact;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
    this.txtOrderState = txtOrderState;
    this.txtOrderStateLabel = txtOrderStateLabel;
    this.txtProvincesEnd = txtProvincesEnd;
    this.txtProvincesEndPathway = txtProvincesEndPathway;
    this.txtProvincesStart = txtProvincesStart;
    this.txtProvincesStartPathway = txtProvincesStartPathway;
    this.txtTime = txtTime;
    this.txtTipTrading = txtTipTrading;
    this.txtTotalPrice = txtTotalPrice;
    this.txtViewedNum = txtViewedNum;
    this.weight = weight;
  }

  /**
   * The subclass decides whether storing the listener also schedules a rebind.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates activity_goods_detail under root and attaches it only when attachToRoot is true,
   * passing a null component. For example, inflate(inf, parent, false) ends in
   * inflateInternal(inf, R.layout.activity_goods_detail, parent, false, null).
   */
  public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by routing through inflate(inflater, null), which calls
   * inflateInternal with root null and attachToRoot false. With no parent, the layout params in
   * the layout's root are not applied.
   */
  public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityGoodsDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_goods_detail instead of inflating a new
   * one, passing a null component.
   */
  public static ActivityGoodsDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(View view, Object component) {
    return (ActivityGoodsDetailBinding) bind(component, view, R.layout.activity_goods_detail);
  }
}
