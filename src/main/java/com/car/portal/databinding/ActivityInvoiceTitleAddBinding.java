/*
 * Declares the typed view fields for the activity_invoice_title_add form: company name, tax
 * number, bank, phone and address inputs, a default switch and a save button. It also holds
 * includedView, the binding of a nested mytooler layout. All inflate and bind overloads end in the
 * two deprecated methods, which pass the fixed layout id and an optional component to
 * ViewDataBinding. The subclass fills the fields through the constructor and stores the click
 * listener in mClickListener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.util.ZpPhoneEditText;

public abstract class ActivityInvoiceTitleAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressSave;

  /**
   * head is the layout that contains the included mytooler layout; the subclass clears its tag
   * during construction.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView imgFlag;

  /**
   * A binding object, not a View; the views of the nested layout are reached through its own
   * fields, and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout lineAddlink;

  @NonNull
  public final RelativeLayout llHmcPrompt;

  @NonNull
  public final SwitchCompat switchSetDef;

  @NonNull
  public final EditText txtAddressDetail;

  @NonNull
  public final EditText txtBankAccount;

  @NonNull
  public final EditText txtBankName;

  @NonNull
  public final EditText txtCompanyName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final EditText txtTaxNumber;

  /**
   * Typed as the project's ZpPhoneEditText, so the slot that fills it must hold that class.
   */
  @NonNull
  public final ZpPhoneEditText txtTel;

  /**
   * Stays null until setClickListener is called; getClickListener only returns it.
   */
  protected OnClickListener mClickListener;

  public ActivityInvoiceTitleAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddressSave, LinearLayout head, ImageView imgFlag,
      MytoolerBinding includedView, LinearLayout lineAddlink, RelativeLayout llHmcPrompt,
      SwitchCompat switchSetDef, EditText txtAddressDetail, EditText txtBankAccount,
      EditText txtBankName, EditText txtCompanyName, TextView txtName, EditText txtTaxNumber,
      ZpPhoneEditText txtTel) {
    // The subclass passes _localFieldCount as 1 here, and that one observed field is the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressSave = btnAddressSave;
    this.head = head;
    this.imgFlag = imgFlag;
    this.includedView = includedView;
    this.lineAddlink = lineAddlink;
    this.llHmcPrompt = llHmcPrompt;
    this.switchSetDef = switchSetDef;
    this.txtAddressDetail = txtAddressDetail;
    this.txtBankAccount = txtBankAccount;
    this.txtBankName = txtBankName;
    this.txtCompanyName = txtCompanyName;
    this.txtName = txtName;
    this.txtTaxNumber = txtTaxNumber;
    this.txtTel = txtTel;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on, so the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload: no parent, attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInvoiceTitleAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_title_add, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal builds this binding type for activity_invoice_title_add.
    return (ActivityInvoiceTitleAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_title_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceTitleAddBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceTitleAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already contain this layout; the static ViewDataBinding.bind receives the
    // component first.
    return (ActivityInvoiceTitleAddBinding)bind(component, view, R.layout.activity_invoice_title_add);
  }
}
