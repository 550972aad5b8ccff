/*
 * Declares the typed view holder for the recruit form layout: each input, button and the nested
 * binding is a public final field, and the click listener is the one bindable variable. The plain
 * inflate and bind methods forward with a null component to the deprecated overloads, which ask
 * ViewDataBinding to inflate or bind R.layout.activity_recruit; a subclass supplies
 * setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityRecruitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout lineViewAdd;

  @NonNull
  public final EditText reCarLong;

  @NonNull
  public final EditText reCarType;

  @NonNull
  public final EditText reDetail;

  @NonNull
  public final EditText reDriverAge;

  @NonNull
  public final EditText reGoods;

  @NonNull
  public final TextView reLicenseType;

  @NonNull
  public final EditText reRecruitmentNum;

  @NonNull
  public final EditText reRoute;

  @NonNull
  public final EditText reSalary;

  @NonNull
  public final EditText reTitle;

  /**
   * May be null; only setClickListener in a subclass assigns it, and getClickListener just returns
   * it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public ActivityRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, MytoolerBinding includedView, LinearLayout lineViewAdd, EditText reCarLong,
      EditText reCarType, EditText reDetail, EditText reDriverAge, EditText reGoods,
      TextView reLicenseType, EditText reRecruitmentNum, EditText reRoute, EditText reSalary,
      EditText reTitle) {
    // _localFieldCount sizes the parent's table of watched fields; the views are then stored once,
    // in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.includedView = includedView;
    this.lineViewAdd = lineViewAdd;
    this.reCarLong = reCarLong;
    this.reCarType = reCarType;
    this.reDetail = reDetail;
    this.reDriverAge = reDriverAge;
    this.reGoods = reGoods;
    this.reLicenseType = reLicenseType;
    this.reRecruitmentNum = reRecruitmentNum;
    this.reRoute = reRoute;
    this.reSalary = reSalary;
    this.reTitle = reTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the layout is not added to root, and root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityRecruitBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view must be the root of an inflated activity_recruit layout, since that layout id drives
    // the lookup.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed to R.layout.activity_recruit.
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type.
    return (ActivityRecruitBinding)bind(component, view, R.layout.activity_recruit);
  }
}
