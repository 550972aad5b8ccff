/*
 * Gives typed access to the views of the activity_record_details layout: two MaterialButtons, five
 * LinearLayouts, twenty-three TextViews and an included mytooler binding, plus a bindable click
 * listener. Instances come from the static inflate and bind methods. These resolve
 * R.layout.activity_record_details through ViewDataBinding to a concrete subclass, which finds the
 * views and calls the constructor. The abstract setClickListener belongs to that subclass, while
 * getClickListener reads the protected field.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRecordDetailsBinding extends ViewDataBinding {
  /**
   * All view fields are final, set once by the constructor and never replaced afterwards.
   */
  @NonNull
  public final MaterialButton btnPhonecheck;

  @NonNull
  public final MaterialButton btnSurrender;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout llBigType;

  @NonNull
  public final LinearLayout llClausePdf;

  @NonNull
  public final LinearLayout llInsuranceState;

  @NonNull
  public final LinearLayout llSmallType;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtBigType;

  @NonNull
  public final TextView txtCarNo;

  @NonNull
  public final TextView txtCoverage;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtElectronic;

  @NonNull
  public final TextView txtElectronicShare;

  @NonNull
  public final TextView txtFreightNo;

  @NonNull
  public final TextView txtGoodsAmount;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsType;

  @NonNull
  public final TextView txtInsuranceCompany;

  @NonNull
  public final TextView txtInsureType;

  @NonNull
  public final TextView txtOutOrderNo;

  @NonNull
  public final TextView txtOutsideAmount;

  @NonNull
  public final TextView txtPackType;

  @NonNull
  public final TextView txtRecognizee;

  @NonNull
  public final TextView txtSmallType;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStateChar;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters follow alphabetical field order and are stored as given, with no null checks;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public ActivityRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPhonecheck, MaterialButton btnSurrender,
      MytoolerBinding includedView, LinearLayout llBigType, LinearLayout llClausePdf,
      LinearLayout llInsuranceState, LinearLayout llSmallType, LinearLayout llTop,
      TextView txtApplicant, TextView txtBigType, TextView txtCarNo, TextView txtCoverage,
      TextView txtCreateTime, TextView txtDeparture, TextView txtDesc, TextView txtDestination,
      TextView txtElectronic, TextView txtElectronicShare, TextView txtFreightNo,
      TextView txtGoodsAmount, TextView txtGoodsName, TextView txtGoodsType,
      TextView txtInsuranceCompany, TextView txtInsureType, TextView txtOutOrderNo,
      TextView txtOutsideAmount, TextView txtPackType, TextView txtRecognizee,
      TextView txtSmallType, TextView txtStartTime, TextView txtStateChar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhonecheck = btnPhonecheck;
    this.btnSurrender = btnSurrender;
    this.includedView = includedView;
    this.llBigType = llBigType;
    this.llClausePdf = llClausePdf;
    this.llInsuranceState = llInsuranceState;
    this.llSmallType = llSmallType;
    this.llTop = llTop;
    this.txtApplicant = txtApplicant;
    this.txtBigType = txtBigType;
    this.txtCarNo = txtCarNo;
    this.txtCoverage = txtCoverage;
    this.txtCreateTime = txtCreateTime;
    this.txtDeparture = txtDeparture;
    this.txtDesc = txtDesc;
    this.txtDestination = txtDestination;
    this.txtElectronic = txtElectronic;
    this.txtElectronicShare = txtElectronicShare;
    this.txtFreightNo = txtFreightNo;
    this.txtGoodsAmount = txtGoodsAmount;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsType = txtGoodsType;
    this.txtInsuranceCompany = txtInsuranceCompany;
    this.txtInsureType = txtInsureType;
    this.txtOutOrderNo = txtOutOrderNo;
    this.txtOutsideAmount = txtOutsideAmount;
    this.txtPackType = txtPackType;
    this.txtRecognizee = txtRecognizee;
    this.txtSmallType = txtSmallType;
    this.txtStartTime = txtStartTime;
    this.txtStateChar = txtStateChar;
  }

  /**
   * Abstract here; the concrete subclass decides how the listener is stored and applied.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload it reaches passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; inflateInternal inflates R.layout.activity_record_details and returns the
    // binding created for that layout id.
    return ViewDataBinding.<ActivityRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_record_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_record_details, null, false, component);
  }

  public static ActivityRecordDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must be the root of an activity_record_details layout for
    // the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, as ViewDataBinding.bind expects, and casts the generic result to
    // this type.
    return (ActivityRecordDetailsBinding)bind(component, view, R.layout.activity_record_details);
  }
}
