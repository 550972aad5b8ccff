/*
 * Declares the views of the service-protocol layout as final fields and offers static factories
 * that either inflate that layout or attach to an already inflated view. The overloads without a
 * component call the default component getter and then delegate with a null component. Every path
 * therefore ends in inflateInternal or bind with R.layout.activity_service_protocol. A concrete
 * subclass supplies the field values through the constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityServiceProtocolBinding extends ViewDataBinding {
  public final Button dummyButton;

  public final TextView fullscreenContent;

  public final LinearLayout fullscreenContentControls;

  public final LinearLayout regDemo;

  public ActivityServiceProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dummyButton, TextView fullscreenContent, LinearLayout fullscreenContentControls,
      LinearLayout regDemo) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete class passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyButton = dummyButton;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
    this.regDemo = regDemo;
  }

  public static ActivityServiceProtocolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same path the deprecated overload takes when given
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityServiceProtocolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return (ActivityServiceProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_protocol, root, attachToRoot, component);
  }

  public static ActivityServiceProtocolBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityServiceProtocolBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityServiceProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_protocol, null, false, component);
  }

  public static ActivityServiceProtocolBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityServiceProtocolBinding bind(View view, Object component) {
    // The cast assumes view is the root of activity_service_protocol.
    return (ActivityServiceProtocolBinding)bind(component, view, R.layout.activity_service_protocol);
  }
}
