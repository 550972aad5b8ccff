/*
 * Fills the delivery form's typed fields from one walk of its view tree; the layout has no
 * includes and no bound expressions. Each view is found by id and placed in a 33-slot array, which
 * the private constructor casts into the superclass fields. The dirty mask, guarded by this
 * object's monitor, only tracks whether a rebind is pending, and executeBindings clears it without
 * touching any view. The click listener is stored for callers to read and is never applied here.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAddDeliverBindingImpl extends ActivityAddDeliverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so nothing needs a child binding.
    sIncludes = null;
    // Slot indices follow the layout's walk order: 1 to 32 for these views, with slot 0 the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_btn, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
    sViewsWithIds.put(R.id.scrolmain, 4);
    sViewsWithIds.put(R.id.textViewAdd3, 5);
    sViewsWithIds.put(R.id.edit_loading_time, 6);
    sViewsWithIds.put(R.id.textViewAdd1, 7);
    sViewsWithIds.put(R.id.txt_starting_point, 8);
    sViewsWithIds.put(R.id.ll_map_location, 9);
    sViewsWithIds.put(R.id.ll_shipments_details, 10);
    sViewsWithIds.put(R.id.txt_shipments_details, 11);
    sViewsWithIds.put(R.id.textViewAdd2, 12);
    sViewsWithIds.put(R.id.txt_receipt_point, 13);
    sViewsWithIds.put(R.id.ll_map_harvest, 14);
    sViewsWithIds.put(R.id.ll_unload_details, 15);
    sViewsWithIds.put(R.id.txt_unload_details, 16);
    sViewsWithIds.put(R.id.textViewAdd6, 17);
    sViewsWithIds.put(R.id.edit_goodType, 18);
    sViewsWithIds.put(R.id.edit_car_length, 19);
    sViewsWithIds.put(R.id.edit_remark, 20);
    sViewsWithIds.put(R.id.edit_square, 21);
    sViewsWithIds.put(R.id.edit_volume, 22);
    sViewsWithIds.put(R.id.edit_freight, 23);
    sViewsWithIds.put(R.id.sp_money_unit, 24);
    // The id name is used exactly as the layout declares it, double underscore included.
    sViewsWithIds.put(R.id.txt__remark_new, 25);
    sViewsWithIds.put(R.id.edit_memo_out, 26);
    sViewsWithIds.put(R.id.line_ViewAdd, 27);
    sViewsWithIds.put(R.id.txt_contacts_name, 28);
    sViewsWithIds.put(R.id.text_car_number, 29);
    sViewsWithIds.put(R.id.condition3, 30);
    sViewsWithIds.put(R.id.condition1, 31);
    sViewsWithIds.put(R.id.condition2, 32);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityAddDeliverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the root plus the 32 id-matched views; the array must be at least this long or the
    // cast reads below fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private ActivityAddDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false; arguments
    // follow superclass parameter order, so for example editFreight takes slot 23 and
    // txtStartingPoint slot 8.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.CheckBox) bindings[31]
        , (android.widget.CheckBox) bindings[32]
        , (android.widget.CheckBox) bindings[30]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.Spinner) bindings[24]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[16]
        );
    // The root is a RelativeLayout, unlike the LinearLayout roots of the other screens; a
    // different root type here throws ClassCastException.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag, so that only the binding itself ends up stored on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single nonzero bit is enough; its only effect is to make hasPendingBindings true until
        // the next executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // No child bindings exist, so the mask alone decides the answer.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.clickListener == variableId) {
        // Any other id returns false; a non-listener value throws ClassCastException at this cast.
        setClickListener((android.view.View.OnClickListener) variable);
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only stored; no bit is set, so assigning a listener never causes a rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change notice is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing in the layout is bound, so clearing the mask is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
