/*
 * Gives typed access to the activity_orderdetails layout: buttons, card views, dividers, images,
 * row containers, a RecyclerView, a ScrollView and many text views, plus the included mytooler
 * layout as a nested binding. A subclass finds the views and passes them all to the constructor,
 * which stores each in a final public field. That subclass also supplies setClickListener, whose
 * value getClickListener reads back from mClickListener. The static inflate and bind methods end
 * in ViewDataBinding with this layout's id and cast the result to this type.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.view.LinearGradientTextView;

public abstract class ActivityOrderdetailsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setClickListener; until one is set, getClickListener returns
   * null.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it.
   */
  public final TextView btnCheckProcessNode;

  public final Button btnInsuranceDetaile;

  public final Button btnInsurancePdf;

  public final Button btnLookRefundMoney;

  public final Button btnNo;

  public final Button btnOperation;

  public final Button btnYes;

  public final CardView cvCancel;

  public final CardView cvDriverInfo;

  public final CardView cvGoodsInfo;

  /**
   * Plain View references with no widget-specific API, so only generic View calls apply to these
   * dividers.
   */
  public final View divider1;

  public final View dividerAddress;

  public final View dividerMemo;

  public final ImageView imgArrow1;

  public final ImageView imgOrderCp;

  public final ImageView imgStatusClose;

  /**
   * A nested binding object, not a view: the mytooler include keeps its own binding, reached
   * through this field.
   */
  public final MytoolerBinding includedView;

  /**
   * The LinearLayout fields give whole rows as single views, so a caller can change a row together
   * with all its children.
   */
  public final LinearLayout llCarMoney;

  public final LinearLayout llInfo;

  public final LinearLayout llInfo1;

  public final LinearLayout llInfoMoneyRefund;

  public final LinearLayout llIns;

  public final LinearLayout llInsNull;

  public final LinearLayout llStatus;

  public final LinearLayout llUpdateTime;

  /**
   * This class sets no adapter on the RecyclerView; whoever uses the binding must attach one.
   */
  public final RecyclerView rvProcessNode;

  public final ScrollView scrollView;

  public final TextView textActualMoney;

  public final TextView textCarMoney;

  public final TextView textCarMoney1;

  public final TextView textCarTime;

  public final TextView textCardId;

  public final TextView textGoodMemo;

  public final TextView textInfoMoney;

  public final TextView textInfoMoneyRefund;

  public final TextView textInsuranceState;

  public final TextView textSafeMoney;

  public final TextView textUpdateTime;

  public final TextView txtCallDriver;

  public final TextView txtCancelTag;

  public final TextView txtCarMoneyDesc;

  public final TextView txtCarMoneyTxt;

  public final TextView txtCardTrack;

  public final TextView txtContractPrompts;

  public final TextView txtCreateContract;

  public final TextView txtDealDesc;

  public final TextView txtDriverName;

  public final TextView txtGoodAddress;

  public final TextView txtInsurancePay;

  public final TextView txtInvoice;

  public final TextView txtInvoiceStatus;

  public final TextView txtLoadTimeLabel;

  public final TextView txtOrderId;

  /**
   * Typed as the app's LinearGradientTextView rather than TextView, as is txtStatus, so these two
   * fields expose that class's own methods.
   */
  public final LinearGradientTextView txtOrderState;

  public final TextView txtPayState;

  public final TextView txtProcessInfoMoney;

  public final LinearGradientTextView txtStatus;

  /**
   * Takes 57 references, 56 views plus the nested binding, in the same order as the fields; a
   * subclass that swaps two arguments of the same type, such as two TextViews, compiles but
   * attaches fields to the wrong widgets.
   */
  public ActivityOrderdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckProcessNode, Button btnInsuranceDetaile, Button btnInsurancePdf,
      Button btnLookRefundMoney, Button btnNo, Button btnOperation, Button btnYes, CardView cvCancel,
      CardView cvDriverInfo, CardView cvGoodsInfo, View divider1, View dividerAddress,
      View dividerMemo, ImageView imgArrow1, ImageView imgOrderCp, ImageView imgStatusClose,
      MytoolerBinding includedView, LinearLayout llCarMoney, LinearLayout llInfo,
      LinearLayout llInfo1, LinearLayout llInfoMoneyRefund, LinearLayout llIns,
      LinearLayout llInsNull, LinearLayout llStatus, LinearLayout llUpdateTime,
      RecyclerView rvProcessNode, ScrollView scrollView, TextView textActualMoney,
      TextView textCarMoney, TextView textCarMoney1, TextView textCarTime, TextView textCardId,
      TextView textGoodMemo, TextView textInfoMoney, TextView textInfoMoneyRefund,
      TextView textInsuranceState, TextView textSafeMoney, TextView textUpdateTime,
      TextView txtCallDriver, TextView txtCancelTag, TextView txtCarMoneyDesc,
      TextView txtCarMoneyTxt, TextView txtCardTrack, TextView txtContractPrompts,
      TextView txtCreateContract, TextView txtDealDesc, TextView txtDriverName,
      TextView txtGoodAddress, TextView txtInsurancePay, TextView txtInvoice,
      TextView txtInvoiceStatus, TextView txtLoadTimeLabel, TextView txtOrderId,
      LinearGradientTextView txtOrderState, TextView txtPayState, TextView txtProcessInfoMoney,
      LinearGradientTextView txtStatus) {
    // The base constructor runs before any field below is assigned, so nothing it reaches can see
    // these views yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckProcessNode = btnCheckProcessNode;
    this.btnInsuranceDetaile = btnInsuranceDetaile;
    this.btnInsurancePdf = btnInsurancePdf;
    this.btnLookRefundMoney = btnLookRefundMoney;
    this.btnNo = btnNo;
    this.btnOperation = btnOperation;
    this.btnYes = btnYes;
    this.cvCancel = cvCancel;
    this.cvDriverInfo = cvDriverInfo;
    this.cvGoodsInfo = cvGoodsInfo;
    this.divider1 = divider1;
    this.dividerAddress = dividerAddress;
    this.dividerMemo = dividerMemo;
    this.imgArrow1 = imgArrow1;
    this.imgOrderCp = imgOrderCp;
    this.imgStatusClose = imgStatusClose;
    this.includedView = includedView;
    this.llCarMoney = llCarMoney;
    this.llInfo = llInfo;
    this.llInfo1 = llInfo1;
    this.llInfoMoneyRefund = llInfoMoneyRefund;
    this.llIns = llIns;
    this.llInsNull = llInsNull;
    this.llStatus = llStatus;
    this.llUpdateTime = llUpdateTime;
    this.rvProcessNode = rvProcessNode;
    this.scrollView = scrollView;
    this.textActualMoney = textActualMoney;
    this.textCarMoney = textCarMoney;
    this.textCarMoney1 = textCarMoney1;
    this.textCarTime = textCarTime;
    this.textCardId = textCardId;
    this.textGoodMemo = textGoodMemo;
    this.textInfoMoney = textInfoMoney;
    this.textInfoMoneyRefund = textInfoMoneyRefund;
    this.textInsuranceState = textInsuranceState;
    this.textSafeMoney = textSafeMoney;
    this.textUpdateTime = textUpdateTime;
    this.txtCallDriver = txtCallDriver;
    this.txtCancelTag = txtCancelTag;
    this.txtCarMoneyDesc = txtCarMoneyDesc;
    this.txtCarMoneyTxt = txtCarMoneyTxt;
    this.txtCardTrack = txtCardTrack;
    this.txtContractPrompts = txtContractPrompts;
    this.txtCreateContract = txtCreateContract;
    this.txtDealDesc = txtDealDesc;
    this.txtDriverName = txtDriverName;
    this.txtGoodAddress = txtGoodAddress;
    this.txtInsurancePay = txtInsurancePay;
    this.txtInvoice = txtInvoice;
    this.txtInvoiceStatus = txtInvoiceStatus;
    this.txtLoadTimeLabel = txtLoadTimeLabel;
    this.txtOrderId = txtOrderId;
    this.txtOrderState = txtOrderState;
    this.txtPayState = txtPayState;
    this.txtProcessInfoMoney = txtProcessInfoMoney;
    this.txtStatus = txtStatus;
  }

  /**
   * Declared here so code holding this abstract type can set the listener; the subclass supplies
   * the body.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses the four-argument overload with a null component; attachToRoot decides whether the
    // inflated tree joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes to the two-argument overload, inflating with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_orderdetails id, and the typed call returns
    // the result as this abstract type.
    return ViewDataBinding.<ActivityOrderdetailsBinding>inflateInternal(inflater, R.layout.activity_orderdetails, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderdetailsBinding>inflateInternal(inflater, R.layout.activity_orderdetails, null, false, component);
  }

  public static ActivityOrderdetailsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view that already holds this layout: binds it through bind(view, null) instead of
    // inflating again.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOrderdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and casts what it returns to this type.
    return (ActivityOrderdetailsBinding)bind(component, view, R.layout.activity_orderdetails);
  }
}
