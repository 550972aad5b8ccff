/*
 * Abstract binding for the activity_insurance_invoice layout. It holds the included mytooler
 * binding and four LinearLayout rows: invoice issue, invoice rule, plain history and special
 * history. The constructor only stores the references it is given, and the concrete binding
 * decides which inflated view goes to which field. The inflate and bind overloads go through
 * ViewDataBinding with R.layout.activity_insurance_invoice, and the ones without a component pass
 * null.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityInsuranceInvoiceBinding extends ViewDataBinding {
  public final MytoolerBinding includedView;

  public final LinearLayout invoiceIssue;

  public final LinearLayout invoiceRule;

  public final LinearLayout plainInvoiceHistory;

  public final LinearLayout specialInvoiceHistory;

  /**
   * Parameters arrive in declaration order, not in bindings-array order; a caller must pass the
   * four LinearLayouts in exactly this sequence.
   */
  public ActivityInsuranceInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, LinearLayout invoiceIssue,
      LinearLayout invoiceRule, LinearLayout plainInvoiceHistory,
      LinearLayout specialInvoiceHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.invoiceIssue = invoiceIssue;
    this.invoiceRule = invoiceRule;
    this.plainInvoiceHistory = plainInvoiceHistory;
    this.specialInvoiceHistory = specialInvoiceHistory;
  }

  public static ActivityInsuranceInvoiceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityInsuranceInvoiceBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityInsuranceInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_invoice, null, false, bindingComponent);
  }

  public static ActivityInsuranceInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityInsuranceInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityInsuranceInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_invoice, root, attachToRoot, bindingComponent);
  }

  public static ActivityInsuranceInvoiceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInsuranceInvoiceBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from activity_insurance_invoice.
    return (ActivityInsuranceInvoiceBinding)bind(bindingComponent, view, R.layout.activity_insurance_invoice);
  }
}
