/*
 * Abstract binding for the activity_insurance_list layout: an insure button, the included mytooler
 * binding, a TabLayout and a ViewPager, plus a click-listener variable. Subclasses store the
 * listener through setClickListener, and getClickListener reads it back from the protected field.
 * The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.activity_insurance_list and pass null as the component when none is given.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInsuranceListBinding extends ViewDataBinding {
  /**
   * Holds whatever setClickListener last stored; it is null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  public final Button btnInsure;

  public final MytoolerBinding includedView;

  public final TabLayout tabOrder;

  public final ViewPager vpOrder;

  public ActivityInsuranceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInsure, MytoolerBinding includedView, TabLayout tabOrder, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsure = btnInsure;
    this.includedView = includedView;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  /**
   * Implemented by the concrete binding, which for this layout only stores the value in
   * mClickListener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityInsuranceListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityInsuranceListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityInsuranceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_list, null, false, bindingComponent);
  }

  public static ActivityInsuranceListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityInsuranceListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return (ActivityInsuranceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityInsuranceListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInsuranceListBinding bind(View view,
      Object bindingComponent) {
    // Wraps a view already inflated from activity_insurance_list; the cast fails for any other
    // layout.
    return (ActivityInsuranceListBinding)bind(bindingComponent, view, R.layout.activity_insurance_list);
  }
}
