/*
 * Holds the ten views of the company_detail layout, a title view, two Buttons and seven TextViews,
 * plus one View.OnClickListener variable. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.company_detail and cast
 * the result to this type. The listener lives in the protected mClickListener field: the subclass
 * setter writes it and getClickListener reads it back.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public abstract class CompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView comDetailAddr;

  @NonNull
  public final Button comDetailBack;

  @NonNull
  public final TextView comDetailFax;

  @NonNull
  public final Button comDetailGoods;

  @NonNull
  public final TextView comDetailIntro;

  @NonNull
  public final TextView comDetailLegal;

  @NonNull
  public final TextView comDetailName;

  @NonNull
  public final TextView comDetailPhone;

  @NonNull
  public final TextView comDetailTel;

  @NonNull
  public final BaseTitleView comDetailTitle;

  /**
   * Null until setClickListener runs; the subclass writes this field directly.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order must match the order in which the subclass casts its bindings. The two Buttons
   * and seven TextViews can be swapped without a compile error, which would wire the wrong view to
   * a field.
   */
  public CompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comDetailAddr, Button comDetailBack, TextView comDetailFax, Button comDetailGoods,
      TextView comDetailIntro, TextView comDetailLegal, TextView comDetailName,
      TextView comDetailPhone, TextView comDetailTel, BaseTitleView comDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comDetailAddr = comDetailAddr;
    this.comDetailBack = comDetailBack;
    this.comDetailFax = comDetailFax;
    this.comDetailGoods = comDetailGoods;
    this.comDetailIntro = comDetailIntro;
    this.comDetailLegal = comDetailLegal;
    this.comDetailName = comDetailName;
    this.comDetailPhone = comDetailPhone;
    this.comDetailTel = comDetailTel;
    this.comDetailTitle = comDetailTitle;
  }

  /**
   * The subclass implements this. setVariable also routes the listener variable here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the listener that was last set, or null if none was ever set.
    return mClickListener;
  }

  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The value is discarded, so the overload below always receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CompanyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompanyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_detail, null, false, component);
  }

  @NonNull
  public static CompanyDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CompanyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from company_detail.
    return (CompanyDetailBinding)bind(component, view, R.layout.company_detail);
  }
}
