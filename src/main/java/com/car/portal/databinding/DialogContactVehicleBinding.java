/*
 * Holds typed references to the views of the dialog_contact_vehicle layout and offers static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_contact_vehicle. Both bind overloads end in the base bind with the same layout
 * id. A caller therefore gets either a freshly inflated tree or a wrapper around a view that
 * already exists. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so callers reach the title bar, list, radio group, seek bar and buttons through
 * them without further lookups.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogContactVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseContants;

  @NonNull
  public final ListView contactsNamesList;

  @NonNull
  public final RadioGroup rgNumber;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final View view;

  /**
   * Each view is stored by position, so a subclass that swapped two arguments of the same type,
   * such as tvCancel and tvFinish or the three TextViews, would point fields at the wrong views
   * with no error; _localFieldCount goes to the base class unchanged.
   */
  public DialogContactVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseContants, ListView contactsNamesList, RadioGroup rgNumber,
      RelativeLayout rlTitle, SeekBar seekBar, TextView tvCancel, TextView tvFinish,
      TextView txtNum, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContants = chooseContants;
    this.contactsNamesList = contactsNamesList;
    this.rgNumber = rgNumber;
    this.rlTitle = rlTitle;
    this.seekBar = seekBar;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.txtNum = txtNum;
    this.view = view;
  }

  @NonNull
  public static DialogContactVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the path below passes null and false, so the root is returned
    // unattached and without layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactVehicleBinding>inflateInternal(inflater, R.layout.dialog_contact_vehicle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContactVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContactVehicleBinding>inflateInternal(inflater, R.layout.dialog_contact_vehicle, null, false, component);
  }

  /**
   * The view must be the root of a dialog_contact_vehicle layout, because the cast in the overload
   * below relies on the base bind returning a binding for that layout id.
   */
  public static DialogContactVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactVehicleBinding)bind(component, view, R.layout.dialog_contact_vehicle);
  }
}
