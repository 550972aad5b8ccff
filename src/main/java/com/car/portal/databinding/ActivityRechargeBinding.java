/*
 * Holds typed references to every view with an id in the activity_recharge layout, plus the
 * binding of an included mytooler layout, so callers reach them without findViewById. Instances
 * come only from the static inflate and bind methods, which pass R.layout.activity_recharge to
 * ViewDataBinding and receive the concrete subclass. The constructor only stores what that
 * subclass found. No bindable field is declared, so nothing has to be set before use.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText editWithdrawlmoney;

  @NonNull
  public final ImageView iconAli;

  @NonNull
  public final ImageView iconWx;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout llAli;

  @NonNull
  public final RelativeLayout llWx;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtAli;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtMoneyAli;

  @NonNull
  public final TextView txtMoneyWx;

  @NonNull
  public final TextView txtRealAli;

  @NonNull
  public final TextView txtRealWx;

  @NonNull
  public final TextView txtWx;

  @NonNull
  public final View view;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order. The subclass casts
   * each one from its slot index, so adding a view means changing both lists together.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, EditText editWithdrawlmoney, ImageView iconAli, ImageView iconWx,
      MytoolerBinding includedView, View line, View line1, RelativeLayout llAli,
      RelativeLayout llWx, TextView textView11, TextView textView12, TextView txtAli,
      TextView txtLabel, TextView txtMoneyAli, TextView txtMoneyWx, TextView txtRealAli,
      TextView txtRealWx, TextView txtWx, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.editWithdrawlmoney = editWithdrawlmoney;
    this.iconAli = iconAli;
    this.iconWx = iconWx;
    this.includedView = includedView;
    this.line = line;
    this.line1 = line1;
    this.llAli = llAli;
    this.llWx = llWx;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.txtAli = txtAli;
    this.txtLabel = txtLabel;
    this.txtMoneyAli = txtMoneyAli;
    this.txtMoneyWx = txtMoneyWx;
    this.txtRealAli = txtRealAli;
    this.txtRealWx = txtRealWx;
    this.txtWx = txtWx;
    this.view = view;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with root null no parent layout
    // params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument is handed to inflateInternal, which creates the
    // concrete subclass for this layout id.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_recharge layout; the cast relies on the
    // binding created for that layout id.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
