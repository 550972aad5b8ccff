/*
 * Declares the typed view holder for the contact_register_list_item layout: a photo image, a call
 * image, and text views for name, company and a new-goods count. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.contact_register_list_item, and a concrete subclass supplies the located views. There
 * are no bindable variables, so callers set values on the views themselves.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ContactRegisterListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNewGoodsCount;

  /**
   * Stores the five views as final public fields; _localFieldCount goes to the base class for its
   * tracking of observed fields.
   */
  public ContactRegisterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCall, ImageView imgPhoto, TextView txtCompany,
      TextView txtName, TextView txtNewGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCall = imgCall;
    this.imgPhoto = imgPhoto;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtNewGoodsCount = txtNewGoodsCount;
  }

  @NonNull
  public static ContactRegisterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Its result is unused; the chain continues with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContactRegisterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ContactRegisterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContactRegisterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here, so the result is always built from
    // R.layout.contact_register_list_item.
    return ViewDataBinding.<ContactRegisterListItemBinding>inflateInternal(inflater, R.layout.contact_register_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactRegisterListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ContactRegisterListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view against R.layout.contact_register_list_item; the cast relies
    // on that layout mapping to this type.
    return (ContactRegisterListItemBinding)bind(bindingComponent, view, R.layout.contact_register_list_item);
  }
}
