/*
 * Holds typed references to the views of the company-info layout, plus one click-listener
 * variable, so callers read views from fields instead of looking them up by id. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_company_info_new.
 * Those calls build the concrete subclass, which collects the views and passes them to this
 * constructor. The fields are final and are set only there. The listener is stored in this class,
 * but the abstract setter leaves it to the subclass whether a change triggers a rebind.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityCompanyInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyInfoAddress;

  @NonNull
  public final EditText companyInfoAlias;

  @NonNull
  public final TextView companyInfoCity;

  @NonNull
  public final EditText companyInfoDecs;

  @NonNull
  public final EditText companyInfoFax;

  @NonNull
  public final EditText companyInfoLegaler;

  @NonNull
  public final EditText companyInfoLegalertel;

  @NonNull
  public final AppCompatImageView companyInfoLogo;

  @NonNull
  public final EditText companyInfoName;

  @NonNull
  public final EditText companyInfoOfficetel;

  @NonNull
  public final EditText companyInfoOrgid;

  @NonNull
  public final Button companyInfoUpdate;

  @NonNull
  public final LinearLayout focusComTitle;

  @NonNull
  public final AppCompatImageView imLegalPerson;

  @NonNull
  public final ImageView imgCompanyState;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final ImageView imgLegalState;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView txtState;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view parameter lands in the field of the same name. The caller must keep this exact
   * order, because swapping two adjacent EditText arguments would still compile but would leave
   * fields pointing at the wrong inputs. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ActivityCompanyInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companyInfoAddress, EditText companyInfoAlias, TextView companyInfoCity,
      EditText companyInfoDecs, EditText companyInfoFax, EditText companyInfoLegaler,
      EditText companyInfoLegalertel, AppCompatImageView companyInfoLogo, EditText companyInfoName,
      EditText companyInfoOfficetel, EditText companyInfoOrgid, Button companyInfoUpdate,
      LinearLayout focusComTitle, AppCompatImageView imLegalPerson, ImageView imgCompanyState,
      ImageView imgFoundReturn, ImageView imgLegalState, ImageView ivState, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInfoAddress = companyInfoAddress;
    this.companyInfoAlias = companyInfoAlias;
    this.companyInfoCity = companyInfoCity;
    this.companyInfoDecs = companyInfoDecs;
    this.companyInfoFax = companyInfoFax;
    this.companyInfoLegaler = companyInfoLegaler;
    this.companyInfoLegalertel = companyInfoLegalertel;
    this.companyInfoLogo = companyInfoLogo;
    this.companyInfoName = companyInfoName;
    this.companyInfoOfficetel = companyInfoOfficetel;
    this.companyInfoOrgid = companyInfoOrgid;
    this.companyInfoUpdate = companyInfoUpdate;
    this.focusComTitle = focusComTitle;
    this.imLegalPerson = imLegalPerson;
    this.imgCompanyState = imgCompanyState;
    this.imgFoundReturn = imgFoundReturn;
    this.imgLegalState = imgLegalState;
    this.ivState = ivState;
    this.txtState = txtState;
  }

  /**
   * Abstract so the subclass decides the side effects, such as marking itself dirty or requesting
   * a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last value given to the setter, so it is null if the setter was never called.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The default binding component is passed on. The layout is inflated with no parent, so no
   * parent layout params apply and the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCompanyInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as above, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyInfoNewBinding>inflateInternal(inflater, R.layout.activity_company_info_new, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityCompanyInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyInfoNewBinding>inflateInternal(inflater, R.layout.activity_company_info_new, root, attachToRoot, component);
  }

  /**
   * Attaches to a view tree that was already inflated from activity_company_info_new, rather than
   * inflating a new one.
   */
  public static ActivityCompanyInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the layout id selects which
    // binding class is built.
    return (ActivityCompanyInfoNewBinding)bind(component, view, R.layout.activity_company_info_new);
  }
}
