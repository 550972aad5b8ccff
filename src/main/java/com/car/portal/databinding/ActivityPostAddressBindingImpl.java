/*
 * Binds the post-address list layout. The static block places the included toolbar in slot 1 and
 * three id-carrying views in slots 2 to 4 of a five-entry array that mapBindings fills, and the
 * private constructor passes those slots to the parent's fields. Invalidation, pending checks,
 * lifecycle owner and rebinding are all forwarded to the included toolbar. mDirtyFlags is set by
 * invalidateAll and by the toolbar's change callback and cleared by executeBindings.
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

public class ActivityPostAddressBindingImpl extends ActivityPostAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include under the root slot 0 is tagged "mytooler", stored in slot 1 and inflated from
    // R.layout.mytooler.
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    // The list, the empty container and the hint text are found by id into slots 2, 3 and 4.
    sViewsWithIds.put(R.id.list_address, 2);
    sViewsWithIds.put(R.id.empty, 3);
    sViewsWithIds.put(R.id.text_empty_hint, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityPostAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPostAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed id 0 for the included binding.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[3]
      , (com.car.portal.databinding.MytoolerBinding) bindings[1]
      , (android.widget.ListView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // Marks the toolbar as contained so its rebinds are driven from this binding.
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) requests a full rebind and overwrites any other pending bits.
        mDirtyFlags = 0x4L;
    }
    // The toolbar holds separate flags, so without this call its views would not refresh on a full
    // rebind.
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
    // Pending work left only in the included toolbar still reports true.
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included toolbar; any other id is ignored and returns false.
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Bit 0 marks a toolbar change; returning true tells the caller a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only stores the listener; no bit is set and executeBindings assigns it to no view.
    this.mClickListener = ClickListener;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before the toolbar rebinds, so a concurrent change sets bits for
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // bit 0: includedView changed, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
