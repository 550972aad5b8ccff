/*
 * Abstract binding for the dialog_carlength_alone layout, exposing a Button, eighteen RadioButtons
 * named clType1 to clType18, and a MyRadioGroup as public final fields. Every field is set once by
 * the constructor from the views its subclass found. The static inflate overloads build a new tree
 * from R.layout.dialog_carlength_alone, and bind wraps an existing one. The non-deprecated
 * overloads discard the default component and forward null.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.car.portal.view.MyRadioGroup;

public abstract class DialogCarlengthAloneBinding extends ViewDataBinding {

  /**
   * The RadioButton fields are declared in string order of their names, so clType10 to clType18
   * come between clType1 and clType2; the constructor parameters follow the same order.
   */
  public final Button aloneCarType;
  public final RadioButton clType1;
  public final RadioButton clType10;
  public final RadioButton clType11;
  public final RadioButton clType12;
  public final RadioButton clType13;
  public final RadioButton clType14;
  public final RadioButton clType15;
  public final RadioButton clType16;
  public final RadioButton clType17;
  public final RadioButton clType18;
  public final RadioButton clType2;
  public final RadioButton clType3;
  public final RadioButton clType4;
  public final RadioButton clType5;
  public final RadioButton clType6;
  public final RadioButton clType7;
  public final RadioButton clType8;
  public final RadioButton clType9;
  public final MyRadioGroup clTypeRadio;

  /**
   * Eighteen of the twenty parameters are RadioButtons, so a caller passing them out of order
   * still compiles; the first RadioButton argument is clType1 and the second is clType10, not
   * clType2.
   */
  public DialogCarlengthAloneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aloneCarType, RadioButton clType1, RadioButton clType10, RadioButton clType11,
      RadioButton clType12, RadioButton clType13, RadioButton clType14, RadioButton clType15,
      RadioButton clType16, RadioButton clType17, RadioButton clType18, RadioButton clType2,
      RadioButton clType3, RadioButton clType4, RadioButton clType5, RadioButton clType6,
      RadioButton clType7, RadioButton clType8, RadioButton clType9, MyRadioGroup clTypeRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aloneCarType = aloneCarType;
    this.clType1 = clType1;
    this.clType10 = clType10;
    this.clType11 = clType11;
    this.clType12 = clType12;
    this.clType13 = clType13;
    this.clType14 = clType14;
    this.clType15 = clType15;
    this.clType16 = clType16;
    this.clType17 = clType17;
    this.clType18 = clType18;
    this.clType2 = clType2;
    this.clType3 = clType3;
    this.clType4 = clType4;
    this.clType5 = clType5;
    this.clType6 = clType6;
    this.clType7 = clType7;
    this.clType8 = clType8;
    this.clType9 = clType9;
    this.clTypeRadio = clTypeRadio;
  }

  @NonNull
  public static DialogCarlengthAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is discarded; null goes to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCarlengthAloneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCarlengthAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding inflateInternal creates for the new tree, cast to this type; with
    // attachToRoot true, the tree is added to root.
    return ViewDataBinding.<DialogCarlengthAloneBinding>inflateInternal(inflater, R.layout.dialog_carlength_alone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCarlengthAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCarlengthAloneBinding>inflateInternal(inflater, R.layout.dialog_carlength_alone, null, false, component);
  }

  public static DialogCarlengthAloneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogCarlengthAloneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the dialog_carlength_alone tree instead of inflating a new
    // one.
    return (DialogCarlengthAloneBinding)bind(component, view, R.layout.dialog_carlength_alone);
  }
}
