/*
 * Completes the activity_order_receiving binding with four view slots: the root, the included
 * mytooler binding, the refresh layout and the list. It binds no expressions itself, so each
 * rebind clears its dirty flags and runs the nested binding. Invalidation, pending checks and the
 * lifecycle owner are passed on to that binding as well.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;

public class ActivityOrderReceivingBindingImpl extends ActivityOrderReceivingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, which holds the mytooler include stored in slot 1;
    // sViewsWithIds adds slots 2 and 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {com.car.portal.R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.car.portal.R.id.refreshLayout, 2);
    sViewsWithIds.put(com.car.portal.R.id.ry_order_receiving, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOrderReceivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOrderReceivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the nested binding, seen as field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.car.portal.databinding.MytoolerBinding) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full invalidation uses bit 0x2 here, leaving bit 0x1 for changes reported by the nested
        // binding.
        mDirtyFlags = 0x2L;
    }
    includedView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id is accepted, ignored and reported as true.
    return true;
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
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      // BR._all from the nested binding sets bit 0x1, so hasPendingBindings turns true; other ids
      // return false.
      case BR._all: {
        synchronized(this) {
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
      // Clears under the lock first, so a change raised during the nested rebind leaves its own
      // bit set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
