/*
 * Declares the views of the screen that edits a service description: a button, a text field and
 * the included toolbar's child binding, plus a click-listener variable. The static inflate and
 * bind overloads all end in inflateInternal or bind with
 * R.layout.activity_set_service_description. The overloads without a component call the default
 * component getter first and pass null. A concrete subclass fills the fields and implements
 * setClickListener.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivitySetServiceDescriptionBinding extends ViewDataBinding {
  public final Button btnSet;

  public final EditText editDetails;

  /**
   * Child binding of the included toolbar, which the subclass links and keeps in step on
   * invalidation and lifecycle changes.
   */
  public final MytoolerBinding includedView;

  /**
   * Set only through the subclass's setClickListener, and null until then.
   */
  protected View.OnClickListener mClickListener;

  public ActivitySetServiceDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSet, EditText editDetails, MytoolerBinding includedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.editDetails = editDetails;
    this.includedView = includedView;
  }

  /**
   * The subclass also reaches this through setVariable with BR.clickListener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivitySetServiceDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySetServiceDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySetServiceDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_service_description, root, attachToRoot, component);
  }

  public static ActivitySetServiceDescriptionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySetServiceDescriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySetServiceDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_service_description, null, false, component);
  }

  public static ActivitySetServiceDescriptionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySetServiceDescriptionBinding bind(View view,
      Object component) {
    // The cast expects view to be the root of activity_set_service_description.
    return (ActivitySetServiceDescriptionBinding)bind(component, view, R.layout.activity_set_service_description);
  }
}
