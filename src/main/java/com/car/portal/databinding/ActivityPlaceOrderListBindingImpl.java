/*
 * Binds the place-order list layout. The static block maps one included toolbar layout and three
 * id-carrying views to slots of a five-entry array, which the public constructor fills through
 * mapBindings and the private constructor hands to the parent's fields. mDirtyFlags records
 * pending work: invalidateAll and the included binding's change callback set bits, and
 * executeBindings clears them and then rebinds the included toolbar. The included binding is also
 * told about lifecycle owners, invalidation and pending-binding checks, so both always advance
 * together.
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

public class ActivityPlaceOrderListBindingImpl extends ActivityPlaceOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 4 the tab layout,
    // drop-down image and view pager mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under slot 0, is tagged "mytooler", lands in slot 1 and is inflated from
    // R.layout.mytooler.
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_order, 2);
    sViewsWithIds.put(R.id.im_order_drop_down, 3);
    sViewsWithIds.put(R.id.vp_order, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPlaceOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPlaceOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field id 0 for the included binding, which
    // onFieldChange routes to onChangeIncludedView.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (com.car.portal.databinding.MytoolerBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
    // Registering the included binding as contained ties its rebinding to this binding's.
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, the full-rebind bit; it replaces any earlier bits rather than OR-ing with
        // them.
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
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
    // Work left only in the toolbar still counts as pending even when this binding's own flags are
    // zero.
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      // Any variable that is not an OnClickListener makes this cast throw; an id other than
      // BR.clickListener returns false so the caller knows it was not taken.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes the same lifecycle as this binding.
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
  private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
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
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only stores the listener: no dirty bit is set, and executeBindings assigns it to no view in
    // this layout.
    this.mClickListener = ClickListener;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the toolbar is rebound, so a change arriving
      // during that pass sets fresh bits for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // bit 0: includedView changed, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
