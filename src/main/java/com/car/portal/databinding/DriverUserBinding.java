/*
 * Declares the typed view fields and the click-listener variable for the driver_user layout, with
 * static helpers that inflate or bind it. Every factory method goes through
 * ViewDataBinding.inflateInternal or bind using R.layout.driver_user. The overloads without a
 * component argument first pass DataBindingUtil's default component. A concrete subclass finds the
 * 38 views, hands them to the constructor, and implements setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portal.R;

public abstract class DriverUserBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public final LinearLayout aliBinding;

  public final LinearLayout appSetUp;

  public final CardView cardUserInfo;

  public final LinearLayout contactDriverPhone;

  public final LinearLayout driverAccountRechange;

  public final LinearLayout driverBankcard;

  public final LinearLayout driverCheck;

  public final LinearLayout driverGarage;

  public final CircleImageView driverHeader;

  public final Button driverLoginout;

  public final LinearLayout driverLogisticsGreen;

  public final LinearLayout driverMore;

  public final LinearLayout driverMymoney;

  public final LinearLayout driverMymoney2;

  public final LinearLayout driverPlaceOrder;

  public final TextView driverTel;

  public final TextView driverUsername;

  public final LinearLayout lineInsurance;

  public final LinearLayout lineMyOrder;

  public final RelativeLayout linearUser;

  public final LinearLayout llRecharge;

  public final LinearLayout llServiceTel;

  public final ScrollView myScrollview;

  public final TextView overTime;

  public final ImageView qrcode;

  public final TextView serviceDriverPhone;

  public final TextView sumOfMoney;

  public final TextView sumOfMoneyS;

  public final TextView txtAliBinding;

  public final TextView txtAuth;

  public final TextView txtCreateTime;

  public final TextView txtMimiLogout;

  public final TextView txtMymoney;

  public final TextView txtTest;

  public final TextView txtVersion;

  public final TextView txtWxBinding;

  public final LinearLayout vote;

  public final LinearLayout wxBinding;

  public final TextView wxBindingStatus;

  /**
   * Every view comes from the subclass's lookup of the inflated tree, in this exact parameter
   * order. Swapping two arguments of the same type, such as two LinearLayouts, would compile but
   * point the fields at the wrong views. _localFieldCount is how many observable fields the
   * subclass watches.
   */
  public DriverUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliBinding, LinearLayout appSetUp, CardView cardUserInfo,
      LinearLayout contactDriverPhone, LinearLayout driverAccountRechange,
      LinearLayout driverBankcard, LinearLayout driverCheck, LinearLayout driverGarage,
      CircleImageView driverHeader, Button driverLoginout, LinearLayout driverLogisticsGreen,
      LinearLayout driverMore, LinearLayout driverMymoney, LinearLayout driverMymoney2,
      LinearLayout driverPlaceOrder, TextView driverTel, TextView driverUsername,
      LinearLayout lineInsurance, LinearLayout lineMyOrder, RelativeLayout linearUser,
      LinearLayout llRecharge, LinearLayout llServiceTel, ScrollView myScrollview,
      TextView overTime, ImageView qrcode, TextView serviceDriverPhone, TextView sumOfMoney,
      TextView sumOfMoneyS, TextView txtAliBinding, TextView txtAuth, TextView txtCreateTime,
      TextView txtMimiLogout, TextView txtMymoney, TextView txtTest, TextView txtVersion,
      TextView txtWxBinding, LinearLayout vote, LinearLayout wxBinding, TextView wxBindingStatus) {
    // The base class state is set up first. After that, each field is assigned exactly once and
    // never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliBinding = aliBinding;
    this.appSetUp = appSetUp;
    this.cardUserInfo = cardUserInfo;
    this.contactDriverPhone = contactDriverPhone;
    this.driverAccountRechange = driverAccountRechange;
    this.driverBankcard = driverBankcard;
    this.driverCheck = driverCheck;
    this.driverGarage = driverGarage;
    // driverHeader is a CircleImageView, so callers use that class's API rather than a plain
    // ImageView's.
    this.driverHeader = driverHeader;
    this.driverLoginout = driverLoginout;
    this.driverLogisticsGreen = driverLogisticsGreen;
    this.driverMore = driverMore;
    this.driverMymoney = driverMymoney;
    this.driverMymoney2 = driverMymoney2;
    this.driverPlaceOrder = driverPlaceOrder;
    this.driverTel = driverTel;
    this.driverUsername = driverUsername;
    this.lineInsurance = lineInsurance;
    this.lineMyOrder = lineMyOrder;
    this.linearUser = linearUser;
    this.llRecharge = llRecharge;
    this.llServiceTel = llServiceTel;
    // myScrollview is the ScrollView held from the layout, and linearUser is the only
    // RelativeLayout among these views.
    this.myScrollview = myScrollview;
    this.overTime = overTime;
    this.qrcode = qrcode;
    this.serviceDriverPhone = serviceDriverPhone;
    this.sumOfMoney = sumOfMoney;
    this.sumOfMoneyS = sumOfMoneyS;
    this.txtAliBinding = txtAliBinding;
    this.txtAuth = txtAuth;
    this.txtCreateTime = txtCreateTime;
    this.txtMimiLogout = txtMimiLogout;
    this.txtMymoney = txtMymoney;
    this.txtTest = txtTest;
    this.txtVersion = txtVersion;
    this.txtWxBinding = txtWxBinding;
    this.vote = vote;
    this.wxBinding = wxBinding;
    // From this point every view field is final and non-null as long as the subclass passed real
    // views.
    this.wxBindingStatus = wxBindingStatus;
  }

  /**
   * The subclass decides how the listener is stored and whether it schedules a rebind to push it
   * to the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // This returns null until a listener is set, so callers must check before using it.
    return mClickListener;
  }

  @NonNull
  public static DriverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverUserBinding bind(@NonNull View view) {
    // The view must be the root of a driver_user layout, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.driver_user and builds its binding. The type parameter
    // assumes that layout's binding class extends DriverUserBinding.
    return ViewDataBinding.<DriverUserBinding>inflateInternal(inflater, R.layout.driver_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DriverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<DriverUserBinding>inflateInternal(inflater, R.layout.driver_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DriverUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast is valid only because the layout id
    // passed is driver_user.
    return (DriverUserBinding)bind(component, view, R.layout.driver_user);
  }
}
