/*
 * Abstract binding for the activity_insurance_record layout, exposing a RecyclerView and a
 * click-listener variable. Unlike the other insurance bindings, this one does not expose the
 * included mytooler binding as a public field; the concrete binding keeps it private. The inflate
 * and bind overloads reach ViewDataBinding with R.layout.activity_insurance_record, and the ones
 * without a component pass null.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class ActivityInsuranceRecordBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  /**
   * Bound from the view with id rv_insur_recorf.
   */
  public final RecyclerView rvInsurRecorf;

  public ActivityInsuranceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInsurRecorf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInsurRecorf = rvInsurRecorf;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the last listener stored by setClickListener, or null if none was set.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityInsuranceRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityInsuranceRecordBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityInsuranceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_record, null, false, bindingComponent);
  }

  public static ActivityInsuranceRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityInsuranceRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // view.
    return (ActivityInsuranceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_record, root, attachToRoot, bindingComponent);
  }

  public static ActivityInsuranceRecordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInsuranceRecordBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from activity_insurance_record.
    return (ActivityInsuranceRecordBinding)bind(bindingComponent, view, R.layout.activity_insurance_record);
  }
}
