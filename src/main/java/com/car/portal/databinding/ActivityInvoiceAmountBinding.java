/*
 * Declares the typed view fields for the activity_invoice_amount layout: status row, amount entry,
 * account and receive lines, an invoice list and a confirm button. All inflate and bind overloads
 * end in the two deprecated methods. Those pass the fixed layout resource and an optional
 * component to ViewDataBinding. The concrete subclass sets the nineteen final fields through the
 * constructor in the declared order. The subclass also stores the click listener in
 * mClickListener, which getClickListener returns.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.util.MyListView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityInvoiceAmountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView imgSelectType2;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Declared as the project's MyListView type, so the slot that fills it must hold that class and
   * not a plain ListView.
   */
  @NonNull
  public final MyListView listInvoice;

  @NonNull
  public final LinearLayout oneLine;

  @NonNull
  public final ScrollView scrollOne;

  @NonNull
  public final LinearLayout threeLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarTop;

  @NonNull
  public final LinearLayout twoLine;

  @NonNull
  public final TextView txtAccount;

  /**
   * txtAccount1 is an ImageView, unlike txtAccount just above, which is a TextView.
   */
  @NonNull
  public final ImageView txtAccount1;

  @NonNull
  public final TextView txtAmount1;

  @NonNull
  public final TextView txtAmount1Desc;

  @NonNull
  public final TextView txtReceive;

  @NonNull
  public final TextView txtReceiveDesc;

  @NonNull
  public final TextView txtSelectType1;

  @NonNull
  public final TextView txtStatus;

  /**
   * Null until the subclass's setClickListener stores a listener; getClickListener is the only
   * reader in this class.
   */
  protected OnClickListener mClickListener;

  public ActivityInvoiceAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, EditText editMoney, ImageView imgSelectType2,
      ImageView imgStatus, MyListView listInvoice, LinearLayout oneLine, ScrollView scrollOne,
      LinearLayout threeLine, Toolbar toolbar, AppBarLayout toolbarTop, LinearLayout twoLine,
      TextView txtAccount, ImageView txtAccount1, TextView txtAmount1, TextView txtAmount1Desc,
      TextView txtReceive, TextView txtReceiveDesc, TextView txtSelectType1, TextView txtStatus) {
    // The argument order after _localFieldCount must match the subclass's super call exactly,
    // because every view parameter is positional.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editMoney = editMoney;
    this.imgSelectType2 = imgSelectType2;
    this.imgStatus = imgStatus;
    this.listInvoice = listInvoice;
    this.oneLine = oneLine;
    this.scrollOne = scrollOne;
    this.threeLine = threeLine;
    this.toolbar = toolbar;
    this.toolbarTop = toolbarTop;
    this.twoLine = twoLine;
    this.txtAccount = txtAccount;
    this.txtAccount1 = txtAccount1;
    this.txtAmount1 = txtAmount1;
    this.txtAmount1Desc = txtAmount1Desc;
    this.txtReceive = txtReceive;
    this.txtReceiveDesc = txtReceiveDesc;
    this.txtSelectType1 = txtSelectType1;
    this.txtStatus = txtStatus;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component, so the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the (inflater, component) overload, which inflates without a parent and with
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInvoiceAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_amount, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building this binding type for activity_invoice_amount; a
    // root with attachToRoot true also attaches the inflated tree to that parent.
    return (ActivityInvoiceAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceAmountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already holds this layout, through the static
    // ViewDataBinding.bind.
    return (ActivityInvoiceAmountBinding)bind(component, view, R.layout.activity_invoice_amount);
  }
}
