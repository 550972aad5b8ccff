/*
 * Holds typed references to every identified view of the insure-person-add layout, plus the
 * binding of its included toolbar layout. Static factories either inflate that layout or attach to
 * an already inflated root. Every factory goes through ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_insure_person_add and casts the result to this type, so the cast holds
 * only if the framework maps that layout to a subclass of this class. The click listener sits in a
 * protected field that only a subclass's setClickListener writes, and getClickListener reads it
 * back.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

/**
 * Abstract because storing the click listener and running bindings are left to the concrete
 * subclass. The public final view fields are filled once in the constructor and never reassigned.
 */
public abstract class ActivityInsurePersonAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInsurePerson;

  @NonNull
  public final CardView cvCompany;

  @NonNull
  public final CardView cvPersonal;

  @NonNull
  public final EditText editCompanyAddress;

  @NonNull
  public final EditText editCompanyCode;

  @NonNull
  public final EditText editCompanyConnect;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editCompanyPhone;

  @NonNull
  public final EditText editPersonalAddress;

  @NonNull
  public final EditText editPersonalName;

  @NonNull
  public final EditText editPersonalPhone;

  @NonNull
  public final EditText editPersonalSfz;

  @NonNull
  public final TextView editType;

  @NonNull
  public final LinearLayout head;

  /**
   * Unlike the other fields, this is a nested binding for the included layout rather than a View,
   * so the toolbar's own views are reached through it.
   */
  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPersonalAddress;

  /**
   * Stays null until a subclass's setClickListener stores a listener, so getClickListener may
   * return null.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order here decides which bindings slot a subclass must pass for each view.
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  public ActivityInsurePersonAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInsurePerson, CardView cvCompany, CardView cvPersonal, EditText editCompanyAddress,
      EditText editCompanyCode, EditText editCompanyConnect, EditText editCompanyName,
      EditText editCompanyPhone, EditText editPersonalAddress, EditText editPersonalName,
      EditText editPersonalPhone, EditText editPersonalSfz, TextView editType, LinearLayout head,
      MytoolerBinding includedView, LinearLayout llAddress, LinearLayout llPersonalAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsurePerson = btnInsurePerson;
    this.cvCompany = cvCompany;
    this.cvPersonal = cvPersonal;
    this.editCompanyAddress = editCompanyAddress;
    this.editCompanyCode = editCompanyCode;
    this.editCompanyConnect = editCompanyConnect;
    this.editCompanyName = editCompanyName;
    this.editCompanyPhone = editCompanyPhone;
    this.editPersonalAddress = editPersonalAddress;
    this.editPersonalName = editPersonalName;
    this.editPersonalPhone = editPersonalPhone;
    this.editPersonalSfz = editPersonalSfz;
    this.editType = editType;
    this.head = head;
    this.includedView = includedView;
    this.llAddress = llAddress;
    this.llPersonalAddress = llPersonalAddress;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInsurePersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the result is the same as calling the deprecated
    // overload with null.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInsurePersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the root and, when attachToParent is true, receives
    // the inflated root as a child.
    return (ActivityInsurePersonAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insure_person_add, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInsurePersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the root comes back detached and without parent layout params; the
    // caller must place it in a view tree.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInsurePersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInsurePersonAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insure_person_add, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from activity_insure_person_add.
   */
  public static ActivityInsurePersonAddBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInsurePersonAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInsurePersonAddBinding)bind(component, view, R.layout.activity_insure_person_add);
  }
}
