/*
 * Declares the typed view holder for the contacts_info layout: a head image, an included mytooler
 * binding, a set of text views for contact, company, licence, route and related details, and a
 * bindable click listener. Instances come from the static inflate or bind overloads, which all end
 * in ViewDataBinding.inflateInternal or the inherited bind with R.layout.contacts_info. A concrete
 * subclass supplies the views and the nested binding to the constructor, and implements
 * setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ContactsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  /**
   * The nested binding of the included mytooler layout, not a plain View; its views are reached
   * through this object.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final TextView txtBossName;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtConnectData;

  @NonNull
  public final TextView txtContactsName;

  @NonNull
  public final TextView txtGoodsType;

  @NonNull
  public final TextView txtIdCard;

  @NonNull
  public final TextView txtLicenseId;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtQita;

  @NonNull
  public final TextView txtRoute;

  /**
   * Holds the value last given to setClickListener; getClickListener returns it unchanged and
   * gives null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the twelve views and the nested binding as final fields; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  public ContactsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, MytoolerBinding includedView, TextView txtBossName, TextView txtCompany,
      TextView txtConnectData, TextView txtContactsName, TextView txtGoodsType, TextView txtIdCard,
      TextView txtLicenseId, TextView txtOther, TextView txtQita, TextView txtRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.includedView = includedView;
    this.txtBossName = txtBossName;
    this.txtCompany = txtCompany;
    this.txtConnectData = txtConnectData;
    this.txtContactsName = txtContactsName;
    this.txtGoodsType = txtGoodsType;
    this.txtIdCard = txtIdCard;
    this.txtLicenseId = txtLicenseId;
    this.txtOther = txtOther;
    this.txtQita = txtQita;
    this.txtRoute = txtRoute;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Its return value is unused; the chain continues with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the inflated root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflate overloads end here, so the result is always built from R.layout.contacts_info,
    // which also inflates the included mytooler layout.
    return ViewDataBinding.<ContactsInfoBinding>inflateInternal(inflater, R.layout.contacts_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactsInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ContactsInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view against R.layout.contacts_info; the cast relies on that
    // layout mapping to this type.
    return (ContactsInfoBinding)bind(bindingComponent, view, R.layout.contacts_info);
  }
}
