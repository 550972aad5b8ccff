/*
 * Declares typed handles for a form layout: two buttons, three check boxes, a spinner, a scroll
 * view, six linear layouts and many text fields. Fields that bear edit names are mostly plain
 * TextView; only editMemoOut, txtShipmentsDetails and txtUnloadDetails are EditText. Static
 * factories inflate or bind activity_add_deliver through ViewDataBinding, and the resulting
 * subclass passes every view into the constructor, which assigns them to final fields in parameter
 * order. A click-listener slot is also kept for callers that want one shared handler.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityAddDeliverBinding extends ViewDataBinding {
  /**
   * Parameters come in alphabetical field order, not layout order, so each subclass argument has
   * to be matched by name; for example condition1 is filled from slot 31 of the subclass's array.
   */
  public ActivityAddDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSave, CheckBox condition1, CheckBox condition2,
      CheckBox condition3, TextView editCarLength, TextView editFreight, TextView editGoodType,
      TextView editLoadingTime, EditText editMemoOut, TextView editRemark, TextView editSquare,
      TextView editVolume, LinearLayout lineViewAdd, LinearLayout llBtn, LinearLayout llMapHarvest,
      LinearLayout llMapLocation, LinearLayout llShipmentsDetails, LinearLayout llUnloadDetails,
      ScrollView scrolmain, Spinner spMoneyUnit, TextView textCarNumber, TextView textViewAdd1,
      TextView textViewAdd2, TextView textViewAdd3, TextView textViewAdd6, TextView txtContactsName,
      TextView txtReceiptPoint, TextView txtRemarkNew, EditText txtShipmentsDetails,
      TextView txtStartingPoint, EditText txtUnloadDetails) {
    // _localFieldCount is 0 in ActivityAddDeliverBindingImpl, since this layout has no observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.condition1 = condition1;
    this.condition2 = condition2;
    this.condition3 = condition3;
    this.editCarLength = editCarLength;
    this.editFreight = editFreight;
    this.editGoodType = editGoodType;
    this.editLoadingTime = editLoadingTime;
    this.editMemoOut = editMemoOut;
    this.editRemark = editRemark;
    this.editSquare = editSquare;
    this.editVolume = editVolume;
    this.lineViewAdd = lineViewAdd;
    this.llBtn = llBtn;
    this.llMapHarvest = llMapHarvest;
    this.llMapLocation = llMapLocation;
    this.llShipmentsDetails = llShipmentsDetails;
    this.llUnloadDetails = llUnloadDetails;
    this.scrolmain = scrolmain;
    this.spMoneyUnit = spMoneyUnit;
    this.textCarNumber = textCarNumber;
    this.textViewAdd1 = textViewAdd1;
    this.textViewAdd2 = textViewAdd2;
    this.textViewAdd3 = textViewAdd3;
    this.textViewAdd6 = textViewAdd6;
    this.txtContactsName = txtContactsName;
    this.txtReceiptPoint = txtReceiptPoint;
    this.txtRemarkNew = txtRemarkNew;
    this.txtShipmentsDetails = txtShipmentsDetails;
    this.txtStartingPoint = txtStartingPoint;
    this.txtUnloadDetails = txtUnloadDetails;
  }

  /**
   * Cancel and save are MaterialButton rather than Button, so Material styling methods are
   * available on them.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The three check boxes are independent; nothing here links their checked states.
   */
  @NonNull
  public final CheckBox condition1;

  @NonNull
  public final CheckBox condition2;

  @NonNull
  public final CheckBox condition3;

  /**
   * Typed as TextView, so text is read and set through the TextView API, and any input type or
   * listener comes from the layout or from callers.
   */
  @NonNull
  public final TextView editCarLength;

  @NonNull
  public final TextView editFreight;

  @NonNull
  public final TextView editGoodType;

  @NonNull
  public final TextView editLoadingTime;

  /**
   * One of the three text inputs typed as EditText, along with txtShipmentsDetails and
   * txtUnloadDetails.
   */
  @NonNull
  public final EditText editMemoOut;

  @NonNull
  public final TextView editRemark;

  @NonNull
  public final TextView editSquare;

  @NonNull
  public final TextView editVolume;

  /**
   * The linear layouts are containers exposed so callers can show, hide or attach listeners to
   * whole groups.
   */
  @NonNull
  public final LinearLayout lineViewAdd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMapHarvest;

  @NonNull
  public final LinearLayout llMapLocation;

  @NonNull
  public final LinearLayout llShipmentsDetails;

  @NonNull
  public final LinearLayout llUnloadDetails;

  /**
   * The scrolling container for the form body; its spelling is used as it stands in the layout id.
   */
  @NonNull
  public final ScrollView scrolmain;

  /**
   * Choices and selection handling are supplied by callers through an adapter; this field only
   * exposes the widget.
   */
  @NonNull
  public final Spinner spMoneyUnit;

  @NonNull
  public final TextView textCarNumber;

  @NonNull
  public final TextView textViewAdd1;

  @NonNull
  public final TextView textViewAdd2;

  @NonNull
  public final TextView textViewAdd3;

  @NonNull
  public final TextView textViewAdd6;

  @NonNull
  public final TextView txtContactsName;

  @NonNull
  public final TextView txtReceiptPoint;

  @NonNull
  public final TextView txtRemarkNew;

  /**
   * Editable detail field, with txtUnloadDetails as its counterpart for the unload side.
   */
  @NonNull
  public final EditText txtShipmentsDetails;

  @NonNull
  public final TextView txtStartingPoint;

  @NonNull
  public final EditText txtUnloadDetails;

  /**
   * Set through setClickListener in the subclass; getClickListener returns null until then.
   */
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAddDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The returned component is not used, and null is forwarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAddDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAddDeliverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_add_deliver under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddDeliverBinding>inflateInternal(inflater, R.layout.activity_add_deliver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityAddDeliverBinding>inflateInternal(inflater, R.layout.activity_add_deliver, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must be an inflated activity_add_deliver for the cast to
    // hold.
    return (ActivityAddDeliverBinding)bind(component, view, R.layout.activity_add_deliver);
  }
}
