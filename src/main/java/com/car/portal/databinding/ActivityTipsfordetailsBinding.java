/*
 * Declares the handles for the tips-for-details layout: the included toolbar binding and the
 * textMessage TextView. It also offers inflate and bind entry points that reach
 * R.layout.activity_tipsfordetails through ViewDataBinding helpers. A click listener is stored in
 * a protected field that subclasses write through the abstract setter.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityTipsfordetailsBinding extends ViewDataBinding {
  public final MytoolerBinding includedView;

  public final TextView textMessage;

  /**
   * Written only by a subclass's setClickListener; it stays null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Stores the views in the order the subclass passes them from its slot array.
   */
  public ActivityTipsfordetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytoolerBinding includedView, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
    this.textMessage = textMessage;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityTipsfordetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The return value is discarded; the overload below then runs with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityTipsfordetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return (ActivityTipsfordetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tipsfordetails, root, attachToRoot, component);
  }

  public static ActivityTipsfordetailsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityTipsfordetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the tree is returned unattached.
    return (ActivityTipsfordetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tipsfordetails, null, false, component);
  }

  public static ActivityTipsfordetailsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTipsfordetailsBinding bind(View view, Object component) {
    // The layout id tells the superclass which binding to build for the view.
    return (ActivityTipsfordetailsBinding)bind(component, view, R.layout.activity_tipsfordetails);
  }
}
