/*
 * Binds the shop layout: slot 0 is the root, 1 the included mytooler binding (kept privately, as
 * the include has no id) and 2 the web view. The dirty flag only marks full rebinds, which also
 * rebind the included toolbar.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

/**
 * Concrete binding for activity_shopping with no variables and no observed fields. Its only work
 * is keeping the included toolbar binding in step with this one.
 */
public class ActivityShoppingBindingImpl extends ActivityShoppingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count 3 must equal the one passed to mapBindings, or the slots and the casts will not
    // line up.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sp_web_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.car.portal.databinding.MytoolerBinding mboundView01;

  public ActivityShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (wendu.dsbridge.DWebView) bindings[2]
      );
    this.mboundView01 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
    // Makes this binding the container of the toolbar binding before the first invalidateAll runs.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has used it, and setRootTag then attaches this
    // binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x1 is the only bit and means full rebind, unlike the paired-list binding, where
        // full rebind is 0x2.
        mDirtyFlags = 0x1L;
    }
    // The toolbar tracks its own flags, so it has to be invalidated separately; executeBindings
    // rebinds it on the next pass.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar alone keeps this binding pending.
    if (mboundView01.hasPendingBindings()) {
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
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can apply, so none of them marks the binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being read, since the toolbar is rebound on every pass whatever
      // bit was set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
