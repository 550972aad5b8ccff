/*
 * Exposes the views of the activity_service_description layout (a Button, three TextViews and a
 * nested MytoolerBinding) as public final fields; unlike the other bindings it declares no
 * bindable variable, so there is no listener getter or setter. The short inflate and bind methods
 * pass a null component to the deprecated overloads, which let ViewDataBinding inflate or bind
 * R.layout.activity_service_description.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class ActivityServiceDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetUp;

  @NonNull
  public final MytoolerBinding includedView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtTitle;

  public ActivityServiceDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetUp, MytoolerBinding includedView, TextView txtContent,
      TextView txtHint, TextView txtTitle) {
    // The watched-field count goes to the parent first; the five views are then fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetUp = btnSetUp;
    this.includedView = includedView;
    this.txtContent = txtContent;
    this.txtHint = txtHint;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot false keeps the layout detached; root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent container.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityServiceDescriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view must be the root of an activity_service_description layout, the id bind uses to pick
    // this type.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path arrives here with the layout id fixed.
    return ViewDataBinding.<ActivityServiceDescriptionBinding>inflateInternal(inflater, R.layout.activity_service_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceDescriptionBinding>inflateInternal(inflater, R.layout.activity_service_description, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because that layout id maps to this binding class.
    return (ActivityServiceDescriptionBinding)bind(component, view, R.layout.activity_service_description);
  }
}
