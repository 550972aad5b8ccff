/*
 * Abstract binding for the activity_insurance_guide layout, exposing only the included mytooler
 * binding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the result is cast to this type. The overloads without a component
 * argument delegate with null as the binding component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityInsuranceGuideBinding extends ViewDataBinding {
  public final MytoolerBinding includedView;

  public ActivityInsuranceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
  }

  public static ActivityInsuranceGuideBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityInsuranceGuideBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityInsuranceGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_guide, null, false, bindingComponent);
  }

  public static ActivityInsuranceGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityInsuranceGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only helps with
    // layout parameters.
    return (ActivityInsuranceGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_guide, root, attachToRoot, bindingComponent);
  }

  public static ActivityInsuranceGuideBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that was already inflated; the cast assumes the view came from
    // activity_insurance_guide.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInsuranceGuideBinding bind(View view,
      Object bindingComponent) {
    return (ActivityInsuranceGuideBinding)bind(bindingComponent, view, R.layout.activity_insurance_guide);
  }
}
