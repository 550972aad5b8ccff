/*
 * Declares the binding for an empty-or-error view: a LinearLayout, an error TextView, a
 * click-listener slot and factories for the view_nothing layout. The constructor fixes the views.
 * setClickListener is left to the concrete subclass, which writes mClickListener for
 * getClickListener to return. The short factory forms pass a null component to the deprecated
 * overloads that inflate or bind.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ViewNothingBinding extends ViewDataBinding {
  public ViewNothingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNothing, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNothing = llNothing;
    this.tvError = tvError;
  }

  public final LinearLayout llNothing;

  public final TextView tvError;

  /**
   * Null until a subclass stores a listener.
   */
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ViewNothingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewNothingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on view_nothing mapping to a ViewNothingBinding.
    return (ViewNothingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_nothing, root, attachToRoot, component);
  }

  public static ViewNothingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent means the view is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewNothingBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewNothingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_nothing, null, false, component);
  }

  public static ViewNothingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewNothingBinding bind(View view, Object component) {
    // Expects the root view of a view_nothing layout.
    return (ViewNothingBinding)bind(component, view, R.layout.view_nothing);
  }
}
