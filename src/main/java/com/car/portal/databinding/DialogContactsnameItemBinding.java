/*
 * Gives typed access to the single named view of the dialog_contactsname_item layout, a
 * RadioButton held in a field called CheckBox. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.dialog_contactsname_item, and bind overloads wrap
 * an existing view of that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogContactsnameItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton CheckBox;

  /**
   * The base class receives the component, root and local field count before the RadioButton is
   * stored; the field is final, so it cannot be repointed later.
   */
  public DialogContactsnameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton CheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckBox = CheckBox;
  }

  @NonNull
  public static DialogContactsnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactsnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, as the overload further down fixes those two
    // values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactsnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; when it is true and root is non-null the inflated tree is
    // added to root.
    return ViewDataBinding.<DialogContactsnameItemBinding>inflateInternal(inflater, R.layout.dialog_contactsname_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContactsnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContactsnameItemBinding>inflateInternal(inflater, R.layout.dialog_contactsname_item, null, false, component);
  }

  /**
   * The view has to come from dialog_contactsname_item, or the cast below cannot produce this
   * type.
   */
  public static DialogContactsnameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactsnameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactsnameItemBinding)bind(component, view, R.layout.dialog_contactsname_item);
  }
}
