/*
 * Binds the paired (order) list layout: the included toolbar sits in slot 1 under the root, and
 * the tab layout, drop-down image and view pager are found by id. There are no variables; the
 * dirty flags only carry the included binding's changes and full rebinds.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

/**
 * Concrete binding for activity_paired_list: it fills the base fields from a five-slot array,
 * keeps the root LinearLayout, and leaves all rebinding work to the included toolbar binding.
 */
public class ActivityPairedListBindingImpl extends ActivityPairedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 is the toolbar include, and 2 to 4 are the views with ids.
    // mapBindings must be called with the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_order, 2);
    sViewsWithIds.put(R.id.im_order_drop_down, 3);
    sViewsWithIds.put(R.id.vp_order, 4);
  }
  /**
   * The root view from slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPairedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPairedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in argument order: the base constructor takes the image (slot 3) first, then
    // the toolbar (1), the tabs (2) and the pager (4).
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (com.car.portal.databinding.MytoolerBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-rebind bit. The toolbar is invalidated
        // separately below because it tracks its own flags.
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
    // A binding with no flags of its own still reports pending work while the toolbar has any.
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the toolbar binding, the single observed field this class was constructed
        // with.
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change sets bit 0; other field ids are ignored and return false.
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
      // The flags are only cleared. With no variables, nothing here depends on which bit was set,
      // and the toolbar is rebound on every pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // bit 0: includedView changed, bit 1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
