/*
 * Connects the phone-binding layout to its abstract binding. A 17-slot mapping finds every view:
 * the root LinearLayout holds the mytooler include, and the included binding is observed as local
 * field 0. Change notices from that binding set dirty bit 0x1, while invalidateAll sets 0x4.
 * executeBindings clears the flags and only rebinds the included layout, since no view here
 * receives a bound value. The clickListener variable is accepted through setVariable but stored
 * without marking anything dirty.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import com.car.portal.BR;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout holding the include, slot 1 is the included binding, and
    // slots 2 to 16 are the views with ids registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {com.car.portal.R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.car.portal.R.id.line_alert, 2);
    sViewsWithIds.put(com.car.portal.R.id.txt_user_id, 3);
    sViewsWithIds.put(com.car.portal.R.id.ll_status, 4);
    sViewsWithIds.put(com.car.portal.R.id.txt_status, 5);
    sViewsWithIds.put(com.car.portal.R.id.txt_phone, 6);
    sViewsWithIds.put(com.car.portal.R.id.edit_new_phone, 7);
    sViewsWithIds.put(com.car.portal.R.id.txt_code, 8);
    sViewsWithIds.put(com.car.portal.R.id.edit_reg_phonecheck, 9);
    sViewsWithIds.put(com.car.portal.R.id.btn_checkcode, 10);
    sViewsWithIds.put(com.car.portal.R.id.ll_voice, 11);
    sViewsWithIds.put(com.car.portal.R.id.txt_voice_time, 12);
    sViewsWithIds.put(com.car.portal.R.id.txt_forgot_voice, 13);
    sViewsWithIds.put(com.car.portal.R.id.txt_checkbox, 14);
    sViewsWithIds.put(com.car.portal.R.id.btn_phonecheck, 15);
    sViewsWithIds.put(com.car.portal.R.id.edit_phone_logout, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: a single observed slot, which onFieldChange dispatches as
    // localFieldId 0 for the included binding.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (MaterialButton) bindings[15]
        , (EditText) bindings[7]
        , (TextView) bindings[16]
        , (EditText) bindings[9]
        , (MytoolerBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        );
    // This must come after super(), because includedView is only assigned there.
    setContainedBinding(this.includedView);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 outright, discarding any earlier bits, then invalidates the included binding
      // too so the whole tree rebinds.
      mDirtyFlags = 0x4L;
    }
    includedView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work is reported if either this binding or the included one has dirty bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value. No dirty bit is set and no rebind is requested, so this call does not
   * by itself lead to executeBindings running.
   */
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding; any other id is ignored and reports no change.
        return onChangeIncludedView((MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Returning true tells the base class this binding became dirty. For example, flags of
            // 0x0 become 0x1, and hasPendingBindings then returns true.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are simply reset: no view here reads a bound value, so the only remaining work
      // is rebinding the included layout.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
}
