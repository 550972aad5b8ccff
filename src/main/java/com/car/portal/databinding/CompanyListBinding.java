/*
 * Holds the three views of the company_list layout, a ListView, a title view and a TextView, plus
 * one click-listener variable kept in mClickListener. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.company_list and cast the
 * result to this type. The subclass fills the views through the constructor and implements the
 * listener setter.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public abstract class CompanyListBinding extends ViewDataBinding {
  @NonNull
  public final ListView companyListview;

  @NonNull
  public final BaseTitleView companyTitle;

  @NonNull
  public final TextView txtNoData;

  /**
   * Null until setClickListener runs; the subclass writes this field directly.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order must match the order in which the subclass casts its bindings array.
   */
  public CompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView companyListview, BaseTitleView companyTitle, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyListview = companyListview;
    this.companyTitle = companyTitle;
    this.txtNoData = txtNoData;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the listener that was last set, or null if none was ever set.
    return mClickListener;
  }

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The value is discarded, so the overload below always receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CompanyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_list, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompanyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_list, null, false, component);
  }

  @NonNull
  public static CompanyListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from company_list.
    return (CompanyListBinding)bind(component, view, R.layout.company_list);
  }
}
