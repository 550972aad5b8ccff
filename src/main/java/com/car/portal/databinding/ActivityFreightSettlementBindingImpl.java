/*
 * Binds the freight settlement layout: the included toolbar sits in slot 1 under the root, and
 * the refresh layout and its list are found by id. There are no variables; the dirty flags only
 * carry the included binding's changes and full rebinds.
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

public class ActivityFreightSettlementBindingImpl extends ActivityFreightSettlementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root 0, toolbar binding 1, refresh layout 2, list 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFreightSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityFreightSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, index 0: the toolbar binding, which onFieldChange routes to
    // onChangeIncludedView.
    super(bindingComponent, root, 1
      , (com.car.portal.databinding.MytoolerBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      );
    // Runs after super has set includedView, and makes the toolbar's changes arrive as field 0.
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's binding tag after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit; the toolbar is then invalidated separately.
        mDirtyFlags = 0x2L;
    }
    // The toolbar must be invalidated as well, or it would skip its own full pass.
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
    // Pending toolbar work also counts as pending here.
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
    // Keeps lifecycle-aware bindings in the toolbar on the same owner as this binding.
    includedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Cast to MytoolerBinding because setContainedBinding registered field 0 for the toolbar.
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change sets bit 0; any specific field id returns false and sets no
      // flag.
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
      // This layout has no bound views of its own, so clearing the flags and running the toolbar's
      // pending bindings is the whole pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // bit 0: includedView changed, bit 1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
