/*
 * Typed handle on the inflated activity_withdrawal layout. It holds final references to the
 * layout's views and to the binding of the included mytooler layout, plus a click listener slot
 * that a subclass stores into. Every static inflate overload ends in inflateInternal, and every
 * bind overload ends in the library's bind, both with R.layout.activity_withdrawal.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  public final Button buttonWithdrawal;

  public final EditText editWithdrawlmoney;

  public final ImageView imgWithdImg;

  /**
   * Binding of the included mytooler layout rather than a plain view; the subclass forwards
   * invalidation, lifecycle owner and pending-binding checks to it.
   */
  public final MytoolerBinding includedView;

  public final LinearLayout lineType;

  public final TextView textHint;

  public final TextView textMoneyHint;

  public final TextView textSupportBank;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView3;

  public final TextView textWithdName;

  public final View view;

  /**
   * Written only by the subclass's setClickListener; getClickListener returns it unchanged, so it
   * is null until a listener has been set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes to
   * the superclass, which sizes its table of observed local fields from it.
   */
  public ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonWithdrawal, EditText editWithdrawlmoney, ImageView imgWithdImg,
      MytoolerBinding includedView, LinearLayout lineType, TextView textHint, TextView textMoneyHint,
      TextView textSupportBank, TextView textView11, TextView textView12, TextView textView3,
      TextView textWithdName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWithdrawal = buttonWithdrawal;
    this.editWithdrawlmoney = editWithdrawlmoney;
    this.imgWithdImg = imgWithdImg;
    this.includedView = includedView;
    this.lineType = lineType;
    this.textHint = textHint;
    this.textMoneyHint = textMoneyHint;
    this.textSupportBank = textSupportBank;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textWithdName = textWithdName;
    this.view = view;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), the only two-argument overload. That
   * calls inflate(inflater, null, false, null), so the layout is inflated with no parent and is
   * not attached.
   */
  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityWithdrawalBinding)inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_withdrawal by going through
   * bind(view, null).
   */
  public static ActivityWithdrawalBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(View view, Object component) {
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
