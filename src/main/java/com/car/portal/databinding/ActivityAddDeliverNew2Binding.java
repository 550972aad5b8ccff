/*
 * Holds a typed, final reference to every view with an id in the activity_add_deliver_new2 layout,
 * so activity code can reach those views without looking them up by id. It also offers static
 * factories that return a concrete subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind. In both cases the subclass resolves the views once and passes them into
 * the protected constructor. One part of the layout is a ViewStub, which is reached through
 * viewStub1 rather than through direct view fields.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import com.car.portal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityAddDeliverNew2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView car1;

  @NonNull
  public final CardView car2;

  @NonNull
  public final CardView car3;

  /**
   * The edit prefix does not mean these views are editable: editCarLength, editGoodType,
   * editLoadingTime and editRemark are declared as TextView. editMemoOut is the only EditText
   * field.
   */
  @NonNull
  public final TextView editCarLength;

  @NonNull
  public final TextView editGoodType;

  @NonNull
  public final TextView editLoadingTime;

  @NonNull
  public final EditText editMemoOut;

  @NonNull
  public final TextView editRemark;

  @NonNull
  public final ImageView endAddSubtract;

  @NonNull
  public final ImageView endSubtract;

  /**
   * Typed as plain View, unlike the other img fields, so only View methods are available on it
   * without a cast. The same holds for viewEnd and viewStart.
   */
  @NonNull
  public final View imgArrow1;

  @NonNull
  public final ImageView imgBlue;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout lineViewAdd;

  @NonNull
  public final LinearLayout llAddEnd;

  @NonNull
  public final LinearLayout llAddEndPathway;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCarLength;

  @NonNull
  public final LinearLayout llEditLoadingTime;

  @NonNull
  public final LinearLayout llEditRemark;

  @NonNull
  public final LinearLayout llGoodType;

  @NonNull
  public final LinearLayout llStartPathway;

  @NonNull
  public final ScrollView scrolmain;

  @NonNull
  public final ImageView startAddSubtract;

  @NonNull
  public final ImageView startSubtract;

  @NonNull
  public final SwitchMaterial swSaveCar;

  @NonNull
  public final TextView textCarNumber;

  @NonNull
  public final TextView textViewAdd3;

  @NonNull
  public final TextView textViewAdd4;

  @NonNull
  public final TextView textViewAdd5;

  @NonNull
  public final TextView textViewAdd6;

  @NonNull
  public final TextView tvYaChe;

  @NonNull
  public final TextView txtAddressEnd;

  @NonNull
  public final TextView txtAddressEndPathway;

  @NonNull
  public final TextView txtAddressStart;

  @NonNull
  public final TextView txtAddressStartPathway;

  @NonNull
  public final TextView txtContactsName;

  @NonNull
  public final TextView txtProvincesEnd;

  @NonNull
  public final TextView txtProvincesEndPathway;

  @NonNull
  public final TextView txtProvincesStart;

  @NonNull
  public final TextView txtProvincesStartPathway;

  @NonNull
  public final TextView txtRemarkNew;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Not a view itself but a ViewStubProxy built around the layout's ViewStub. Views inside the stub are not
   * fields of this class, and the stub's own binding is read through getBinding, which the
   * concrete subclass checks for null.
   */
  @NonNull
  public final ViewStubProxy viewStub1;

  /**
   * Called by the concrete subclass with views it has already cast from its mapped array. The
   * argument order must match that subclass's casts exactly. _localFieldCount is the number of
   * observable fields the base tracks, and the subclass passes 0.
   */
  public ActivityAddDeliverNew2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSave, CardView car1,
      CardView car2, CardView car3, TextView editCarLength, TextView editGoodType,
      TextView editLoadingTime, EditText editMemoOut, TextView editRemark, ImageView endAddSubtract,
      ImageView endSubtract, View imgArrow1, ImageView imgBlue, ImageView imgEnd, ImageView imgRed,
      ImageView imgStart, LinearLayout lineViewAdd, LinearLayout llAddEnd,
      LinearLayout llAddEndPathway, LinearLayout llBtn, LinearLayout llCarLength,
      LinearLayout llEditLoadingTime, LinearLayout llEditRemark, LinearLayout llGoodType,
      LinearLayout llStartPathway, ScrollView scrolmain, ImageView startAddSubtract,
      ImageView startSubtract, SwitchMaterial swSaveCar, TextView textCarNumber,
      TextView textViewAdd3, TextView textViewAdd4, TextView textViewAdd5, TextView textViewAdd6,
      TextView tvYaChe, TextView txtAddressEnd, TextView txtAddressEndPathway,
      TextView txtAddressStart, TextView txtAddressStartPathway, TextView txtContactsName,
      TextView txtProvincesEnd, TextView txtProvincesEndPathway, TextView txtProvincesStart,
      TextView txtProvincesStartPathway, TextView txtRemarkNew, View viewEnd, View viewStart,
      ViewStubProxy viewStub1) {
    // Every field is final, so each must be assigned exactly once below, after the base class is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.car1 = car1;
    this.car2 = car2;
    this.car3 = car3;
    this.editCarLength = editCarLength;
    this.editGoodType = editGoodType;
    this.editLoadingTime = editLoadingTime;
    this.editMemoOut = editMemoOut;
    this.editRemark = editRemark;
    this.endAddSubtract = endAddSubtract;
    this.endSubtract = endSubtract;
    this.imgArrow1 = imgArrow1;
    this.imgBlue = imgBlue;
    this.imgEnd = imgEnd;
    this.imgRed = imgRed;
    this.imgStart = imgStart;
    this.lineViewAdd = lineViewAdd;
    this.llAddEnd = llAddEnd;
    this.llAddEndPathway = llAddEndPathway;
    this.llBtn = llBtn;
    this.llCarLength = llCarLength;
    this.llEditLoadingTime = llEditLoadingTime;
    this.llEditRemark = llEditRemark;
    this.llGoodType = llGoodType;
    this.llStartPathway = llStartPathway;
    this.scrolmain = scrolmain;
    this.startAddSubtract = startAddSubtract;
    this.startSubtract = startSubtract;
    this.swSaveCar = swSaveCar;
    this.textCarNumber = textCarNumber;
    this.textViewAdd3 = textViewAdd3;
    this.textViewAdd4 = textViewAdd4;
    this.textViewAdd5 = textViewAdd5;
    this.textViewAdd6 = textViewAdd6;
    this.tvYaChe = tvYaChe;
    this.txtAddressEnd = txtAddressEnd;
    this.txtAddressEndPathway = txtAddressEndPathway;
    this.txtAddressStart = txtAddressStart;
    this.txtAddressStartPathway = txtAddressStartPathway;
    this.txtContactsName = txtContactsName;
    this.txtProvincesEnd = txtProvincesEnd;
    this.txtProvincesEndPathway = txtProvincesEndPathway;
    this.txtProvincesStart = txtProvincesStart;
    this.txtProvincesStartPathway = txtProvincesStartPathway;
    this.txtRemarkNew = txtRemarkNew;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
    this.viewStub1 = viewStub1;
  }

  @NonNull
  public static ActivityAddDeliverNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated tree is not attached to anything, so the
    // caller must place getRoot() into the window or hierarchy itself.
    return ViewDataBinding.<ActivityAddDeliverNew2Binding>inflateInternal(inflater, R.layout.activity_add_deliver_new2, null, false, component);
  }

  @NonNull
  public static ActivityAddDeliverNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the resulting binding then holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the top-level RelativeLayout's layout params resolve against that parent,
    // even when attachToRoot is false. When it is true, the tree is also added to root.
    return ViewDataBinding.<ActivityAddDeliverNew2Binding>inflateInternal(inflater, R.layout.activity_add_deliver_new2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeliverNew2Binding bind(@NonNull View view) {
    // Same pattern as inflate: the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_add_deliver_new2. The layout id lets the base
    // match the view's tag to this layout, and the cast assumes the binding returned is of this
    // type.
    return (ActivityAddDeliverNew2Binding)bind(component, view, R.layout.activity_add_deliver_new2);
  }
}
