/*
 * Holds a typed, final reference to each view with an id in the activity_add_deliver_new2_stub
 * layout: four CardViews, four switches, two EditTexts, four LinearLayout rows and a TextView. The
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind. Either way, the concrete subclass resolves the views and hands
 * them to the protected constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityAddDeliverNew2StubBinding extends ViewDataBinding {
  @NonNull
  public final CardView car4;

  @NonNull
  public final CardView car5;

  @NonNull
  public final CardView car7;

  @NonNull
  public final CardView car8;

  /**
   * editDownGoodsMoney and editInsideMoney are the only EditText fields, while txtInvoiceAmount is
   * a plain TextView.
   */
  @NonNull
  public final EditText editDownGoodsMoney;

  @NonNull
  public final EditText editInsideMoney;

  @NonNull
  public final LinearLayout llIsDownGoodsMoney;

  @NonNull
  public final LinearLayout llIsInsideMoney;

  @NonNull
  public final LinearLayout llIsInvoice;

  @NonNull
  public final LinearLayout llIsSaveTo;

  @NonNull
  public final SwitchMaterial switchIsDownGoodsMoney;

  @NonNull
  public final SwitchMaterial switchIsFrequently;

  @NonNull
  public final SwitchMaterial switchIsInsideMoney;

  @NonNull
  public final SwitchMaterial switchIsInvoicing;

  @NonNull
  public final TextView txtInvoiceAmount;

  /**
   * The concrete subclass passes slot 1 as car4, 12 as car5, 5 as car7 and 9 as car8, following
   * this parameter order rather than slot order. Reordering parameters here means reordering the
   * casts there, and the 0 it passes for _localFieldCount means no observables are tracked.
   */
  public ActivityAddDeliverNew2StubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView car4, CardView car5, CardView car7, CardView car8,
      EditText editDownGoodsMoney, EditText editInsideMoney, LinearLayout llIsDownGoodsMoney,
      LinearLayout llIsInsideMoney, LinearLayout llIsInvoice, LinearLayout llIsSaveTo,
      SwitchMaterial switchIsDownGoodsMoney, SwitchMaterial switchIsFrequently,
      SwitchMaterial switchIsInsideMoney, SwitchMaterial switchIsInvoicing,
      TextView txtInvoiceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car4 = car4;
    this.car5 = car5;
    this.car7 = car7;
    this.car8 = car8;
    this.editDownGoodsMoney = editDownGoodsMoney;
    this.editInsideMoney = editInsideMoney;
    this.llIsDownGoodsMoney = llIsDownGoodsMoney;
    this.llIsInsideMoney = llIsInsideMoney;
    this.llIsInvoice = llIsInvoice;
    this.llIsSaveTo = llIsSaveTo;
    this.switchIsDownGoodsMoney = switchIsDownGoodsMoney;
    this.switchIsFrequently = switchIsFrequently;
    this.switchIsInsideMoney = switchIsInsideMoney;
    this.switchIsInvoicing = switchIsInvoicing;
    this.txtInvoiceAmount = txtInvoiceAmount;
  }

  @NonNull
  public static ActivityAddDeliverNew2StubBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned value is discarded, and the call below passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverNew2StubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAddDeliverNew2StubBinding>inflateInternal(inflater, R.layout.activity_add_deliver_new2_stub, null, false, component);
  }

  @NonNull
  public static ActivityAddDeliverNew2StubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverNew2StubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the top-level layout params resolve against it. attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ActivityAddDeliverNew2StubBinding>inflateInternal(inflater, R.layout.activity_add_deliver_new2_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeliverNew2StubBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverNew2StubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated from activity_add_deliver_new2_stub. The cast assumes the binding
    // returned for that layout is this type.
    return (ActivityAddDeliverNew2StubBinding)bind(component, view, R.layout.activity_add_deliver_new2_stub);
  }
}
