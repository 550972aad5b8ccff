/*
 * Abstract binding for the dialog_bank_name layout, exposing its Button, ListView and title
 * TextView as public final fields set once by the subclass constructor. The static inflate and
 * bind methods are the entry points. The short overloads fetch the default component, discard it,
 * and forward a null component to the deprecated overloads, which call ViewDataBinding with the
 * layout id. inflate creates a new view tree, while bind wraps one already inflated from this
 * layout.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogBankNameBinding extends ViewDataBinding {

  public final Button chooseContants;
  public final ListView contactsNamesList;
  public final TextView txtTopTitle;

  public DialogBankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseContants, ListView contactsNamesList, TextView txtTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContants = chooseContants;
    this.contactsNamesList = contactsNamesList;
    this.txtTopTitle = txtTopTitle;
  }

  @NonNull
  public static DialogBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not used; null is passed on instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_bank_name and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<DialogBankNameBinding>inflateInternal(inflater, R.layout.dialog_bank_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBankNameBinding>inflateInternal(inflater, R.layout.dialog_bank_name, null, false, component);
  }

  public static DialogBankNameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogBankNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps an existing view, so the view must already hold the
    // dialog_bank_name tree.
    return (DialogBankNameBinding)bind(component, view, R.layout.dialog_bank_name);
  }
}
