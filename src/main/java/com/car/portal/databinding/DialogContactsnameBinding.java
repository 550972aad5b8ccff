/*
 * Holds typed references to the three named views of the dialog_contactsname layout, a Button, a
 * ListView and a TextView, and creates them through static factories. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_contactsname. Each bind overload ends in
 * the base bind with the same id. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogContactsnameBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseContants;

  @NonNull
  public final ListView contactsNamesList;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are assigned by position, so the caller must pass the button, the list and the text
   * view in exactly this order.
   */
  public DialogContactsnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseContants, ListView contactsNamesList, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContants = chooseContants;
    this.contactsNamesList = contactsNamesList;
    this.textView = textView;
  }

  @NonNull
  public static DialogContactsnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactsnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactsnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactsnameBinding>inflateInternal(inflater, R.layout.dialog_contactsname, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContactsnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContactsnameBinding>inflateInternal(inflater, R.layout.dialog_contactsname, null, false, component);
  }

  /**
   * Only a view inflated from dialog_contactsname fits, because the overload below casts the base
   * result to this type.
   */
  public static DialogContactsnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactsnameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactsnameBinding)bind(component, view, R.layout.dialog_contactsname);
  }
}
