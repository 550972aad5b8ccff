/*
 * Declares the typed view fields for the activity_invoice_address_select layout and the static
 * methods that create them. Every inflate and bind overload ends in one of the two deprecated
 * methods. Those pass the fixed layout resource and an optional component, null by default, to the
 * ViewDataBinding helpers. The concrete subclass fills the final fields through the constructor.
 * It also implements setClickListener, which stores the listener in mClickListener for
 * getClickListener to return.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityInvoiceAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ListView listAddress;

  @NonNull
  public final ListView listInvoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddressAdd;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtInvoiceAdd;

  @NonNull
  public final TextView txtInvoiceTitle;

  @NonNull
  public final TextView txtSelectAddressTitle;

  @NonNull
  public final TextView txtSelectInvoiceTitle;

  /**
   * Written only by the subclass's setClickListener and read only by getClickListener, so it stays
   * null until a listener is set.
   */
  protected OnClickListener mClickListener;

  public ActivityInvoiceAddressSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK, TextView btnOk, ListView listAddress, ListView listInvoice,
      Toolbar toolbar, TextView txtAddressAdd, TextView txtAddressTitle, TextView txtInvoiceAdd,
      TextView txtInvoiceTitle, TextView txtSelectAddressTitle, TextView txtSelectInvoiceTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.btnOk = btnOk;
    this.listAddress = listAddress;
    this.listInvoice = listInvoice;
    this.toolbar = toolbar;
    this.txtAddressAdd = txtAddressAdd;
    this.txtAddressTitle = txtAddressTitle;
    this.txtInvoiceAdd = txtInvoiceAdd;
    this.txtInvoiceTitle = txtInvoiceTitle;
    this.txtSelectAddressTitle = txtSelectAddressTitle;
    this.txtSelectInvoiceTitle = txtSelectInvoiceTitle;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInvoiceAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the deprecated four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityInvoiceAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInvoiceAddressSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_address_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast relies on this fixed layout id
    // producing this binding type.
    return (ActivityInvoiceAddressSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_address_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceAddressSelectBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceAddressSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the component first; the view must
    // already hold the inflated activity_invoice_address_select hierarchy.
    return (ActivityInvoiceAddressSelectBinding)bind(component, view, R.layout.activity_invoice_address_select);
  }
}
