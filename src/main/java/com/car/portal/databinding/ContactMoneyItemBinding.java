/*
 * Declares the typed view holder for the contact_money_item layout: a LinearLayout container plus
 * year, singular, commission and achievement text views. The static inflate and bind overloads all
 * lead to ViewDataBinding.inflateInternal or the inherited bind with R.layout.contact_money_item,
 * and a concrete subclass passes the located views to the constructor. No variables or listeners
 * are declared, so callers fill the text views directly.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ContactMoneyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineYears;

  @NonNull
  public final TextView txtAchievement;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtSingular;

  @NonNull
  public final TextView txtYear;

  /**
   * Stores the views as final public fields; _localFieldCount is passed up to size the base
   * class's tracking of observed fields.
   */
  public ContactMoneyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineYears, TextView txtAchievement, TextView txtCommission, TextView txtSingular,
      TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineYears = lineYears;
    this.txtAchievement = txtAchievement;
    this.txtCommission = txtCommission;
    this.txtSingular = txtSingular;
    this.txtYear = txtYear;
  }

  @NonNull
  public static ContactMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Its return value is unused; the call chain continues with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContactMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ContactMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContactMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflate overloads end here, so every result is built from R.layout.contact_money_item.
    return ViewDataBinding.<ContactMoneyItemBinding>inflateInternal(inflater, R.layout.contact_money_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactMoneyItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ContactMoneyItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view against R.layout.contact_money_item; the cast relies on that
    // layout mapping to this type.
    return (ContactMoneyItemBinding)bind(bindingComponent, view, R.layout.contact_money_item);
  }
}
