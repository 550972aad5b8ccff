/*
 * Connects the abstract driver-info binding to an inflated tree. The id table assigns slots 1 to
 * 22, ViewDataBinding.mapBindings fills a 23-entry array from the root, and the private
 * constructor casts each slot into the parent's fields. With no bound expressions and no observed
 * fields, the dirty flags only record that a rebind is pending, and executeBindings clears them
 * without touching views.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAddDriverInfoBindingImpl extends ActivityAddDriverInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each put gives one id its slot in the bindings array; slot 0 is left for the root
   * RelativeLayout, so 22 ids plus the root make the size 23 used by mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.base_title_view, 1);
    sViewsWithIds.put(R.id.line_main_num, 2);
    sViewsWithIds.put(R.id.edit_mian_num, 3);
    sViewsWithIds.put(R.id.line_trailer_num, 4);
    sViewsWithIds.put(R.id.edit_trailer_num, 5);
    sViewsWithIds.put(R.id.line_car_length, 6);
    sViewsWithIds.put(R.id.edit_car_length1, 7);
    sViewsWithIds.put(R.id.edit_car_length2, 8);
    sViewsWithIds.put(R.id.line_car_width, 9);
    sViewsWithIds.put(R.id.edit_car_width1, 10);
    sViewsWithIds.put(R.id.edit_car_width2, 11);
    sViewsWithIds.put(R.id.line_car_height, 12);
    sViewsWithIds.put(R.id.edit_height, 13);
    sViewsWithIds.put(R.id.line_load, 14);
    sViewsWithIds.put(R.id.edit_load, 15);
    sViewsWithIds.put(R.id.line_car_type, 16);
    sViewsWithIds.put(R.id.txt_car_type, 17);
    sViewsWithIds.put(R.id.line_axis_count, 18);
    sViewsWithIds.put(R.id.txt_axis_count, 19);
    sViewsWithIds.put(R.id.line_operationor, 20);
    sViewsWithIds.put(R.id.txt_operationor, 21);
    sViewsWithIds.put(R.id.btn_center, 22);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityAddDriverInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityAddDriverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked out of slot order to match the parent's parameter order: slot 22
    // (btnCenter) comes second, and slot 18 (lineAxisCount) leads the LinearLayouts because the
    // parameters are sorted by field name.
    super(bindingComponent, root, 0
        , (com.car.portal.view.BaseTitleView) bindings[1]
        , (android.widget.Button) bindings[22]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        );
    // Slot 0 holds the root, which has no entry in the id table and is not passed to the parent.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending; after construction that is 0x2 until executeBindings
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.clickListener; another id returns false so the caller knows this
    // layout has no such variable, while a wrong type under BR.clickListener throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so every change report is
    // ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
