/*
 * Gives typed access to the views of activity_audit_contract_card: editable company fields, a city
 * text, an update button, a title row, image views with state icons, title and state texts, and a
 * click listener slot. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the concrete subclass and passes every located view into the constructor. Each view
 * field is final and set only there. The listener is written by the subclass's setClickListener
 * and read through getClickListener.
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

@SuppressWarnings("unchecked")
public abstract class ActivityAuditContractCardBinding extends ViewDataBinding {
  /**
   * The company fields are EditText, so their content can be edited and read back with getText.
   */
  @NonNull
  public final EditText companyInfoAddress;

  @NonNull
  public final EditText companyInfoAlias;

  /**
   * Unlike its neighbours, this is a plain TextView and cannot take typed input.
   */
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
  public final EditText companyInfoName;

  @NonNull
  public final EditText companyInfoOfficetel;

  /**
   * A plain Button, held so a listener can be attached to it.
   */
  @NonNull
  public final Button companyInfoUpdate;

  /**
   * The one container held here. It is typed as LinearLayout, so a layout change to another type
   * would break the cast.
   */
  @NonNull
  public final LinearLayout focusComTitle;

  /**
   * These three are AppCompatImageView, while the state images below are plain ImageView. The
   * constructor's parameter types have to match whichever type each view really is.
   */
  @NonNull
  public final AppCompatImageView imBusinessCard;

  @NonNull
  public final AppCompatImageView imContractLogo;

  @NonNull
  public final AppCompatImageView imLegalPerson;

  @NonNull
  public final ImageView imUniteAudit;

  @NonNull
  public final ImageView imgBusinessState;

  @NonNull
  public final ImageView imgContractState;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final ImageView imgLegalState;

  /**
   * ivState and txtState are separate from the per-section state images imgBusinessState,
   * imgContractState and imgLegalState.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView txtBusinessTitle;

  @NonNull
  public final TextView txtLegalTitle;

  @NonNull
  public final TextView txtState;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes twenty-three views in alphabetical field order and assigns each one as given, with no
   * null checks. The field count goes to ViewDataBinding.
   */
  public ActivityAuditContractCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText companyInfoAddress, EditText companyInfoAlias,
      TextView companyInfoCity, EditText companyInfoDecs, EditText companyInfoFax,
      EditText companyInfoLegaler, EditText companyInfoLegalertel, EditText companyInfoName,
      EditText companyInfoOfficetel, Button companyInfoUpdate, LinearLayout focusComTitle,
      AppCompatImageView imBusinessCard, AppCompatImageView imContractLogo,
      AppCompatImageView imLegalPerson, ImageView imUniteAudit, ImageView imgBusinessState,
      ImageView imgContractState, ImageView imgFoundReturn, ImageView imgLegalState,
      ImageView ivState, TextView txtBusinessTitle, TextView txtLegalTitle, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInfoAddress = companyInfoAddress;
    this.companyInfoAlias = companyInfoAlias;
    this.companyInfoCity = companyInfoCity;
    this.companyInfoDecs = companyInfoDecs;
    this.companyInfoFax = companyInfoFax;
    this.companyInfoLegaler = companyInfoLegaler;
    this.companyInfoLegalertel = companyInfoLegalertel;
    this.companyInfoName = companyInfoName;
    this.companyInfoOfficetel = companyInfoOfficetel;
    this.companyInfoUpdate = companyInfoUpdate;
    this.focusComTitle = focusComTitle;
    this.imBusinessCard = imBusinessCard;
    this.imContractLogo = imContractLogo;
    this.imLegalPerson = imLegalPerson;
    this.imUniteAudit = imUniteAudit;
    this.imgBusinessState = imgBusinessState;
    this.imgContractState = imgContractState;
    this.imgFoundReturn = imgFoundReturn;
    this.imgLegalState = imgLegalState;
    this.ivState = ivState;
    this.txtBusinessTitle = txtBusinessTitle;
    this.txtLegalTitle = txtLegalTitle;
    this.txtState = txtState;
  }

  /**
   * Declared abstract so the concrete subclass decides how the listener is stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAuditContractCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. attachToRoot decides whether the inflated root is added to
    // root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAuditContractCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_audit_contract_card and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAuditContractCardBinding>inflateInternal(inflater, R.layout.activity_audit_contract_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditContractCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no parent layout params.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAuditContractCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityAuditContractCardBinding>inflateInternal(inflater, R.layout.activity_audit_contract_card, null, false, component);
  }

  public static ActivityAuditContractCardBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated. The view must be the root of this layout for the
    // cast that follows.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAuditContractCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to
    // activity_audit_contract_card.
    return (ActivityAuditContractCardBinding)bind(component, view, R.layout.activity_audit_contract_card);
  }
}
