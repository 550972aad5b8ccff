/*
 * Declares the typed view holder for the contacts_list_item layout: a radio image and text views
 * for name and phone. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.contacts_list_item, and a
 * concrete subclass supplies the located views. No variables are declared, so callers set view
 * contents themselves.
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

public abstract class ContactsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Stores the three views as final public fields; _localFieldCount is passed to the base class
   * for tracking observed fields.
   */
  public ContactsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRadio, TextView txtName, TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRadio = imgRadio;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @NonNull
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Its result is unused; the chain continues with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here, so the result is always built from
    // R.layout.contacts_list_item.
    return ViewDataBinding.<ContactsListItemBinding>inflateInternal(inflater, R.layout.contacts_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactsListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ContactsListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view against R.layout.contacts_list_item; the cast relies on that
    // layout mapping to this type.
    return (ContactsListItemBinding)bind(bindingComponent, view, R.layout.contacts_list_item);
  }
}
