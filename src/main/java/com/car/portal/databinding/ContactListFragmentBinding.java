/*
 * Declares the typed view holder for the contact_list_fragment layout: a contact list, an
 * empty-state container with its hint text, a progress bar and a bindable click listener. Callers
 * get an instance from one of the static inflate or bind overloads, which all end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.contact_list_fragment. A
 * concrete subclass supplies the views to the constructor and implements setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ContactListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ListView listContact;

  @NonNull
  public final ProgressBar progreGoodsLoad;

  @NonNull
  public final TextView textEmptyHint;

  /**
   * Holds the value last given to setClickListener; getClickListener returns it as is, so it stays
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only stores the four views the subclass located in the inflated tree; _localFieldCount goes to
   * the base class, which uses it to size its tracking of observed fields.
   */
  public ContactListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, ListView listContact, ProgressBar progreGoodsLoad,
      TextView textEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.listContact = listContact;
    this.progreGoodsLoad = progreGoodsLoad;
    this.textEmptyHint = textEmptyHint;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Its return value is not used; this overload then passes a null component on to the
    // two-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; in every case the returned
    // binding belongs to R.layout.contact_list_fragment.
    return ViewDataBinding.<ContactListFragmentBinding>inflateInternal(inflater, R.layout.contact_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactListFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ContactListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view against R.layout.contact_list_fragment; the cast relies on
    // that layout mapping to this binding type.
    return (ContactListFragmentBinding)bind(bindingComponent, view, R.layout.contact_list_fragment);
  }
}
