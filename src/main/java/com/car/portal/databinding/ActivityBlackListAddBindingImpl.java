/*
 * Maps the black-list-add layout into its abstract binding and keeps the included mytooler binding
 * in step with this one. The constructor resolves 14 slots, clears the root's tag, links the
 * included binding and forces a full invalidate. Change notices from the included binding set bit
 * 0x1, and invalidateAll sets 0x2. executeBindings resets the flags and rebinds only the included
 * layout, because this layout exposes no bound values of its own.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.BR;

public class ActivityBlackListAddBindingImpl extends ActivityBlackListAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout, which holds the include whose binding lands in slot 1.
    // Slots 2 to 13 are the id-only views, in the order registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {com.car.portal.R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.car.portal.R.id.editCarNum, 2);
    sViewsWithIds.put(com.car.portal.R.id.editTel, 3);
    sViewsWithIds.put(com.car.portal.R.id.editDriverName, 4);
    sViewsWithIds.put(com.car.portal.R.id.ratingBarAdd, 5);
    sViewsWithIds.put(com.car.portal.R.id.tvScoreDescAdd, 6);
    sViewsWithIds.put(com.car.portal.R.id.layoutTags, 7);
    sViewsWithIds.put(com.car.portal.R.id.tvDescCount, 8);
    sViewsWithIds.put(com.car.portal.R.id.editDescription, 9);
    sViewsWithIds.put(com.car.portal.R.id.tvImgTitle, 10);
    sViewsWithIds.put(com.car.portal.R.id.recyclerImgs, 11);
    sViewsWithIds.put(com.car.portal.R.id.switchShare, 12);
    sViewsWithIds.put(com.car.portal.R.id.btnSubmit, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Overwritten with 0x2 by the invalidateAll call at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityBlackListAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityBlackListAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing includedView, as onFieldChange
    // expects. Each cast must line up with the slot numbers registered above; for example,
    // bindings[13] is btnSubmit.
    super(bindingComponent, root, 1
        , (TextView) bindings[13]
        , (EditText) bindings[2]
        , (EditText) bindings[9]
        , (EditText) bindings[4]
        , (EditText) bindings[3]
        , (MytoolerBinding) bindings[1]
        , (GridLayout) bindings[7]
        , (RatingBar) bindings[5]
        , (RecyclerView) bindings[11]
        , (SwitchCompat) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        );
    // This runs after super() because includedView is only assigned there.
    setContainedBinding(this.includedView);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full refresh reaches the included views.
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
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (includedView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        return onChangeIncludedView((MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // BR._all means every property of the included binding changed. Bit 0x1 records
            // this, and returning true tells the caller that a rebind is needed.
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
      // Clearing the flags without reading them is enough, because every path, dirty or not, ends
      // in the same call on the included binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  /* flag mapping
      flag 0 (0x1L): included_view
      flag 1 (0x2L): null
    flag mapping end*/
}
