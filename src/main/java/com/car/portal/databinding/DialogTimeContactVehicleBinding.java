/*
 * Holds typed references to thirteen views of the dialog_time_contact_vehicle layout: a Button, a
 * ListView, two RadioGroups, two ImageViews, three RelativeLayouts, three TextViews and a plain
 * View. Static factories inflate that layout or bind an existing view. Each form without a
 * component calls DataBindingUtil.getDefaultComponent(), ignores the result, and delegates with a null
 * component to a deprecated form that calls the library with R.layout.dialog_time_contact_vehicle.
 * The constructor only stores what its caller passes.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogTimeContactVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseContants;

  @NonNull
  public final ListView contactsNamesList;

  @NonNull
  public final ImageView imYearAdd;

  @NonNull
  public final ImageView imYearSubrtact;

  @NonNull
  public final RadioGroup rgNumber;

  @NonNull
  public final RadioGroup rgTimezone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlYearAdd;

  @NonNull
  public final RelativeLayout rlYearSubtract;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView txtYear;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Three RelativeLayouts, two RadioGroups, two ImageViews and three TextViews share types, so
   * arguments in the wrong order compile yet wire the wrong view.
   */
  public DialogTimeContactVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button chooseContants, ListView contactsNamesList, ImageView imYearAdd,
      ImageView imYearSubrtact, RadioGroup rgNumber, RadioGroup rgTimezone, RelativeLayout rlTitle,
      RelativeLayout rlYearAdd, RelativeLayout rlYearSubtract, TextView tvCancel, TextView tvFinish,
      TextView txtYear, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContants = chooseContants;
    this.contactsNamesList = contactsNamesList;
    this.imYearAdd = imYearAdd;
    this.imYearSubrtact = imYearSubrtact;
    this.rgNumber = rgNumber;
    this.rgTimezone = rgTimezone;
    this.rlTitle = rlTitle;
    this.rlYearAdd = rlYearAdd;
    this.rlYearSubtract = rlYearSubtract;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.txtYear = txtYear;
    this.view = view;
  }

  @NonNull
  public static DialogTimeContactVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component; only the deprecated overload reaches the library.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogTimeContactVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, and a null root gives none.
    return (DialogTimeContactVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_contact_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeContactVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload taking an Object, which inflates with no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogTimeContactVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogTimeContactVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_contact_vehicle, null, false, component);
  }

  @NonNull
  public static DialogTimeContactVehicleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogTimeContactVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against this layout's id and the library's binding is cast to this type.
    return (DialogTimeContactVehicleBinding)bind(component, view, R.layout.dialog_time_contact_vehicle);
  }
}
