/*
 * Exposes the take-rest layout's single typed handle, the included toolbar binding. It also offers
 * inflate and bind entry points that all reach R.layout.activity_take_rest through ViewDataBinding
 * helpers. No variables or listener field are declared, so callers reach the layout only through
 * the include.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityTakeRestBinding extends ViewDataBinding {
  /**
   * A binding rather than a View; the toolbar's own views are reached through it.
   */
  public final MytoolerBinding includedView;

  /**
   * The constructor only stores the include; the subclass locates it in the tree and passes it in.
   */
  public ActivityTakeRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytoolerBinding includedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedView = includedView;
  }

  public static ActivityTakeRestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The return value is discarded and inflation proceeds with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityTakeRestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityTakeRestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_rest, root, attachToRoot, component);
  }

  public static ActivityTakeRestBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityTakeRestBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the tree comes back unattached.
    return (ActivityTakeRestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_rest, null, false, component);
  }

  public static ActivityTakeRestBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTakeRestBinding bind(View view, Object component) {
    // The layout id picks the binding to build for an already inflated view.
    return (ActivityTakeRestBinding)bind(component, view, R.layout.activity_take_rest);
  }
}
