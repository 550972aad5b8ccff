/*
 * Holds typed references to the views of the goods-order insurance layout, plus the static
 * factories that inflate or bind it. The form is mostly input controls: EditText fields for typed
 * values, Spinners for choices, a CheckBox and a Button. All of them are set in the constructor
 * from arguments a subclass supplies in alphabetical field order. The click listener is kept in
 * mClickListener, while its setter is left to the subclass. Every inflate and bind overload ends
 * in the data-binding library with R.layout.activity_goods_order_insure and, in the overloads
 * without a component, a null component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

/**
 * Abstract: setClickListener and the binding logic come from a concrete subclass, which must cast
 * its found views to exactly the types of these fields.
 */
public abstract class ActivityGoodsOrderInsureBinding extends ViewDataBinding {
  /**
   * A CheckBox, so its state is read with isChecked; the text beside it is the separate TextView
   * txtBoxOk.
   */
  public final CheckBox boxOk;

  public final Button btnInsure;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  public final View lineGoodsSecond;

  public final View linePersonAddress;

  public final LinearLayout llEndAddress;

  public final LinearLayout llEndTime;

  public final LinearLayout llGoodsAmount;

  public final LinearLayout llGoodsFirse;

  public final LinearLayout llGoodsSecond;

  public final LinearLayout llGoodsWeight;

  public final LinearLayout llPackaging;

  public final LinearLayout llPersonAddress;

  public final LinearLayout llPersonName;

  public final LinearLayout llPersonNameOther;

  public final LinearLayout llPersonSfz;

  public final LinearLayout llStartAddress;

  public final ScrollView scroOut;

  /**
   * The Spinners show no items until an adapter is set on them.
   */
  public final Spinner spGoodsName;

  public final Spinner spGoodsPackaging;

  public final Spinner spGoodsUnit;

  public final Spinner spPlateNumExt;

  public final TextView txtBoxOk;

  /**
   * EditText rather than TextView, so what the user types is read back through getText.
   */
  public final EditText txtBusNumber;

  public final EditText txtBusNumberHang;

  public final TextView txtEndAddress;

  public final TextView txtEndTime;

  public final EditText txtGoodsAmount;

  public final TextView txtGoodsFirse;

  public final EditText txtGoodsInfo;

  public final TextView txtGoodsSecond;

  public final EditText txtGoodsWeight;

  public final TextView txtInsuranceCompany;

  public final TextView txtInsureCompany;

  public final EditText txtInsureMoney;

  public final EditText txtInsurePackaging;

  public final EditText txtInsurePerson;

  public final TextView txtMinAmount;

  public final TextView txtMoneyExplain;

  public final TextView txtPassType;

  public final TextView txtPayMoney;

  public final TextView txtPersonAddress;

  public final TextView txtSfz;

  public final TextView txtStartAddress;

  public final TextView txtStartTime;

  public final TextView txtStartTimeDesc;

  /**
   * Null until the subclass setter stores a listener; getClickListener returns whatever is stored.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Each argument is stored once in its final field, and the order must match the subclass call
   * exactly. Many adjacent parameters share a type, so a swapped pair still compiles but wires the
   * wrong view into a field.
   */
  public ActivityGoodsOrderInsureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox boxOk, Button btnInsure, View lineGoodsSecond,
      View linePersonAddress, LinearLayout llEndAddress, LinearLayout llEndTime,
      LinearLayout llGoodsAmount, LinearLayout llGoodsFirse, LinearLayout llGoodsSecond,
      LinearLayout llGoodsWeight, LinearLayout llPackaging, LinearLayout llPersonAddress,
      LinearLayout llPersonName, LinearLayout llPersonNameOther, LinearLayout llPersonSfz,
      LinearLayout llStartAddress, ScrollView scroOut, Spinner spGoodsName, Spinner spGoodsPackaging,
      Spinner spGoodsUnit, Spinner spPlateNumExt, TextView txtBoxOk, EditText txtBusNumber,
      EditText txtBusNumberHang, TextView txtEndAddress, TextView txtEndTime,
      EditText txtGoodsAmount, TextView txtGoodsFirse, EditText txtGoodsInfo,
      TextView txtGoodsSecond, EditText txtGoodsWeight, TextView txtInsuranceCompany,
      TextView txtInsureCompany, EditText txtInsureMoney, EditText txtInsurePackaging,
      EditText txtInsurePerson, TextView txtMinAmount, TextView txtMoneyExplain,
      TextView txtPassType, TextView txtPayMoney, TextView txtPersonAddress, TextView txtSfz,
      TextView txtStartAddress, TextView txtStartTime, TextView txtStartTimeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxOk = boxOk;
    this.btnInsure = btnInsure;
    this.lineGoodsSecond = lineGoodsSecond;
    this.linePersonAddress = linePersonAddress;
    this.llEndAddress = llEndAddress;
    this.llEndTime = llEndTime;
    this.llGoodsAmount = llGoodsAmount;
    this.llGoodsFirse = llGoodsFirse;
    this.llGoodsSecond = llGoodsSecond;
    this.llGoodsWeight = llGoodsWeight;
    this.llPackaging = llPackaging;
    this.llPersonAddress = llPersonAddress;
    this.llPersonName = llPersonName;
    this.llPersonNameOther = llPersonNameOther;
    this.llPersonSfz = llPersonSfz;
    this.llStartAddress = llStartAddress;
    this.scroOut = scroOut;
    this.spGoodsName = spGoodsName;
    this.spGoodsPackaging = spGoodsPackaging;
    this.spGoodsUnit = spGoodsUnit;
    this.spPlateNumExt = spPlateNumExt;
    this.txtBoxOk = txtBoxOk;
    this.txtBusNumber = txtBusNumber;
    this.txtBusNumberHang = txtBusNumberHang;
    this.txtEndAddress = txtEndAddress;
    this.txtEndTime = txtEndTime;
    this.txtGoodsAmount = txtGoodsAmount;
    this.txtGoodsFirse = txtGoodsFirse;
    this.txtGoodsInfo = txtGoodsInfo;
    this.txtGoodsSecond = txtGoodsSecond;
    this.txtGoodsWeight = txtGoodsWeight;
    this.txtInsuranceCompany = txtInsuranceCompany;
    this.txtInsureCompany = txtInsureCompany;
    this.txtInsureMoney = txtInsureMoney;
    this.txtInsurePackaging = txtInsurePackaging;
    this.txtInsurePerson = txtInsurePerson;
    this.txtMinAmount = txtMinAmount;
    this.txtMoneyExplain = txtMoneyExplain;
    this.txtPassType = txtPassType;
    this.txtPayMoney = txtPayMoney;
    this.txtPersonAddress = txtPersonAddress;
    this.txtSfz = txtSfz;
    this.txtStartAddress = txtStartAddress;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeDesc = txtStartTimeDesc;
  }

  /**
   * Implemented by the subclass, which decides whether storing the listener triggers a rebind.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates activity_goods_order_insure under root and attaches it only when attachToRoot is
   * true, delegating with a null component. For example, inflate(inf, parent, true) ends in
   * inflateInternal(inf, R.layout.activity_goods_order_insure, parent, true, null).
   */
  public static ActivityGoodsOrderInsureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityGoodsOrderInsureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGoodsOrderInsureBinding>inflateInternal(inflater, R.layout.activity_goods_order_insure, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing root null and attachToRoot false, so the returned binding's
   * root view has no parent until the caller adds it somewhere.
   */
  public static ActivityGoodsOrderInsureBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityGoodsOrderInsureBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGoodsOrderInsureBinding>inflateInternal(inflater, R.layout.activity_goods_order_insure, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created, and a null component
   * is passed on.
   */
  public static ActivityGoodsOrderInsureBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGoodsOrderInsureBinding bind(View view,
      Object component) {
    return (ActivityGoodsOrderInsureBinding) bind(component, view, R.layout.activity_goods_order_insure);
  }
}
