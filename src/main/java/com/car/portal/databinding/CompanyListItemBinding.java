/*
 * Exposes the four views of the company_list_item layout, two TextViews and two ImageViews, as
 * final fields. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.company_list_item and cast the result to this type. The
 * concrete subclass supplies the views through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class CompanyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final ImageView companyDetail;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  /**
   * Parameter order must match the order in which the subclass casts its bindings. The two
   * ImageViews, and likewise the two TextViews, could be swapped without a compile error.
   */
  public CompanyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyAddress, ImageView companyDetail, ImageView companyLogo,
      TextView companyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAddress = companyAddress;
    this.companyDetail = companyDetail;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The value is discarded, so the overload below always receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CompanyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompanyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_list_item, null, false, component);
  }

  @NonNull
  public static CompanyListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CompanyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it was inflated from company_list_item.
    return (CompanyListItemBinding)bind(component, view, R.layout.company_list_item);
  }
}
