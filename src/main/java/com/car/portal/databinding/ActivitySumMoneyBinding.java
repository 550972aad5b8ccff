/*
 * Declares the typed view handles for the sum-money layout and the static ways to obtain one. The
 * inflate overloads build the tree from R.layout.activity_sum_money, while bind wraps a tree that
 * already exists. Both paths end in ViewDataBinding helpers that choose the concrete subclass. The
 * constructor only stores the views it is handed; the subclass finds them in the tree and supplies
 * them in parameter order. The click listener lives in a protected field that subclasses write
 * through the abstract setter and that callers read back with getClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivitySumMoneyBinding extends ViewDataBinding {
  public final TextView btnUsableMoneyRecharge;

  public final LinearLayout driverBankcard;

  public final ImageView imEyes;

  /**
   * The included toolbar is a binding rather than a View, so its own views are reached through
   * this field.
   */
  public final MytoolerBinding includedView;

  public final LinearLayout llCdbc;

  public final LinearLayout llFreezeMoney;

  public final LinearLayout llMemberRecharge;

  public final LinearLayout llMoneyDetail;

  public final LinearLayout llPushMoney;

  public final LinearLayout llSumMoney;

  public final LinearLayout llTransferAccounts;

  public final LinearLayout llUsableMoney;

  public final LinearLayout llWithdrawDeposit;

  public final TextView serviceDesc;

  public final TextView txtFreezeMoney;

  public final TextView txtMemberRecharge;

  public final TextView txtPushMoney;

  public final TextView txtRechargedRecord;

  public final TextView txtSumMoney;

  public final TextView txtUsableMoney;

  public final View viewPushMoneyTop;

  /**
   * Written only through a subclass's setClickListener and read by getClickListener; it stays null
   * until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order must match the order in which the subclass passes its slot entries.
   * Swapping two parameters of the same type would still compile but would bind the wrong views.
   */
  public ActivitySumMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUsableMoneyRecharge, LinearLayout driverBankcard, ImageView imEyes,
      MytoolerBinding includedView, LinearLayout llCdbc, LinearLayout llFreezeMoney,
      LinearLayout llMemberRecharge, LinearLayout llMoneyDetail, LinearLayout llPushMoney,
      LinearLayout llSumMoney, LinearLayout llTransferAccounts, LinearLayout llUsableMoney,
      LinearLayout llWithdrawDeposit, TextView serviceDesc, TextView txtFreezeMoney,
      TextView txtMemberRecharge, TextView txtPushMoney, TextView txtRechargedRecord,
      TextView txtSumMoney, TextView txtUsableMoney, View viewPushMoneyTop) {
    // The local field count tells the superclass how many observed objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUsableMoneyRecharge = btnUsableMoneyRecharge;
    this.driverBankcard = driverBankcard;
    this.imEyes = imEyes;
    this.includedView = includedView;
    this.llCdbc = llCdbc;
    this.llFreezeMoney = llFreezeMoney;
    this.llMemberRecharge = llMemberRecharge;
    this.llMoneyDetail = llMoneyDetail;
    this.llPushMoney = llPushMoney;
    this.llSumMoney = llSumMoney;
    this.llTransferAccounts = llTransferAccounts;
    this.llUsableMoney = llUsableMoney;
    this.llWithdrawDeposit = llWithdrawDeposit;
    this.serviceDesc = serviceDesc;
    this.txtFreezeMoney = txtFreezeMoney;
    this.txtMemberRecharge = txtMemberRecharge;
    this.txtPushMoney = txtPushMoney;
    this.txtRechargedRecord = txtRechargedRecord;
    this.txtSumMoney = txtSumMoney;
    this.txtUsableMoney = txtUsableMoney;
    this.viewPushMoneyTop = viewPushMoneyTop;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivitySumMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The call's return value is discarded; the overload below then runs with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySumMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the tree stays unattached.
    return (ActivitySumMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sum_money, root, attachToRoot, component);
  }

  public static ActivitySumMoneyBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the inflated tree is never attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySumMoneyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return (ActivitySumMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sum_money, null, false, component);
  }

  public static ActivitySumMoneyBinding bind(View view) {
    // The return value is discarded and binding proceeds with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySumMoneyBinding bind(View view, Object component) {
    // The layout id tells the superclass which binding to build for a view already inflated from
    // that layout.
    return (ActivitySumMoneyBinding)bind(component, view, R.layout.activity_sum_money);
  }
}
