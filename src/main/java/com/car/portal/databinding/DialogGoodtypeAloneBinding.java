/*
 * Holds typed references to the views of the dialog_goodtype_alone layout: a Button, a
 * MyRadioGroup and twenty RadioButtons. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.dialog_goodtype_alone. The library then builds the concrete subclass, which
 * fills these final fields once through the constructor. A binding therefore always points at the
 * views of the single tree it was made from.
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

/**
 * Kept abstract so callers depend only on these public fields, while the library supplies the
 * subclass that knows the layout's view slots.
 */
public abstract class DialogGoodtypeAloneBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseGoodsType;

  @NonNull
  public final MyRadioGroup goodsType;

  /**
   * The buttons are numbered 1 to 20, but fields and parameters follow the text order of the
   * names, so goodsType10 comes before goodsType2.
   */
  @NonNull
  public final RadioButton goodsType1;

  @NonNull
  public final RadioButton goodsType10;

  @NonNull
  public final RadioButton goodsType11;

  @NonNull
  public final RadioButton goodsType12;

  @NonNull
  public final RadioButton goodsType13;

  @NonNull
  public final RadioButton goodsType14;

  @NonNull
  public final RadioButton goodsType15;

  @NonNull
  public final RadioButton goodsType16;

  @NonNull
  public final RadioButton goodsType17;

  @NonNull
  public final RadioButton goodsType18;

  @NonNull
  public final RadioButton goodsType19;

  @NonNull
  public final RadioButton goodsType2;

  @NonNull
  public final RadioButton goodsType20;

  @NonNull
  public final RadioButton goodsType3;

  @NonNull
  public final RadioButton goodsType4;

  @NonNull
  public final RadioButton goodsType5;

  @NonNull
  public final RadioButton goodsType6;

  @NonNull
  public final RadioButton goodsType7;

  @NonNull
  public final RadioButton goodsType8;

  @NonNull
  public final RadioButton goodsType9;

  /**
   * A subclass must pass the views in exactly this order. All twenty buttons share one type, so a
   * swap would still compile and silently bind the wrong button. _localFieldCount is how many
   * observable fields the library tracks.
   */
  public DialogGoodtypeAloneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseGoodsType, MyRadioGroup goodsType, RadioButton goodsType1,
      RadioButton goodsType10, RadioButton goodsType11, RadioButton goodsType12,
      RadioButton goodsType13, RadioButton goodsType14, RadioButton goodsType15,
      RadioButton goodsType16, RadioButton goodsType17, RadioButton goodsType18,
      RadioButton goodsType19, RadioButton goodsType2, RadioButton goodsType20,
      RadioButton goodsType3, RadioButton goodsType4, RadioButton goodsType5,
      RadioButton goodsType6, RadioButton goodsType7, RadioButton goodsType8,
      RadioButton goodsType9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseGoodsType = chooseGoodsType;
    this.goodsType = goodsType;
    this.goodsType1 = goodsType1;
    this.goodsType10 = goodsType10;
    this.goodsType11 = goodsType11;
    this.goodsType12 = goodsType12;
    this.goodsType13 = goodsType13;
    this.goodsType14 = goodsType14;
    this.goodsType15 = goodsType15;
    this.goodsType16 = goodsType16;
    this.goodsType17 = goodsType17;
    this.goodsType18 = goodsType18;
    this.goodsType19 = goodsType19;
    this.goodsType2 = goodsType2;
    this.goodsType20 = goodsType20;
    this.goodsType3 = goodsType3;
    this.goodsType4 = goodsType4;
    this.goodsType5 = goodsType5;
    this.goodsType6 = goodsType6;
    this.goodsType7 = goodsType7;
    this.goodsType8 = goodsType8;
    this.goodsType9 = goodsType9;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root, when given, only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogGoodtypeAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodtypeAloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  @NonNull
  public static DialogGoodtypeAloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply a binding component other than the default that
   * the plain overloads pass.
   */
  @Deprecated
  @NonNull
  public static DialogGoodtypeAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodtypeAloneBinding>inflateInternal(inflater, R.layout.dialog_goodtype_alone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoodtypeAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoodtypeAloneBinding>inflateInternal(inflater, R.layout.dialog_goodtype_alone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoodtypeAloneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast holds
    // because that class extends this one.
    return (DialogGoodtypeAloneBinding)bind(component, view, R.layout.dialog_goodtype_alone);
  }
}
