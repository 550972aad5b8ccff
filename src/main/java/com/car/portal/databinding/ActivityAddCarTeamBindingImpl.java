/*
 * Fills the car-team layout's typed fields from one walk of its view tree and keeps a dirty bit
 * mask for rebinds. The included toolbar becomes a child binding whose pending state and changes
 * are folded into this binding's own. The mask is guarded by this object's monitor: invalidateAll
 * and toolbar changes set bits, hasPendingBindings reads them, and executeBindings clears them
 * before flushing the toolbar.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAddCarTeamBindingImpl extends ActivityAddCarTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 includes the toolbar layout once, and its binding goes to slot 1; 5 is
    // the total slot count.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    // Views matched by id fill slots 2 to 4, for example the register button in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_car_team_name, 2);
    sViewsWithIds.put(R.id.edit_car_team_describe, 3);
    sViewsWithIds.put(R.id.btn_register, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddCarTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array from mapBindings has five entries: root, toolbar binding, two inputs and the
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddCarTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, which is the toolbar; the inputs are passed in parameter
    // order, so the describe field takes slot 3 and the name field slot 2.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (com.car.portal.databinding.MytoolerBinding) bindings[1]
        );
    // Routes the toolbar's changes and rebinds through this binding.
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once all fields are set, because it calls into includedView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero mask means a rebind is due; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x4L;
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
    // Pending toolbar work also counts as pending here.
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.clickListener == variableId) {
        // Returns false for any other id; a non-listener value throws ClassCastException here.
        setClickListener((android.view.View.OnClickListener) variable);
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stored only, with no dirty bit, since executeBindings never reads it.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the toolbar's observers tied to the same lifecycle.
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

  private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // A whole-object change in the toolbar sets bit 0; other field ids return false and
          // change nothing.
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
      // Cleared first so that changes raised while the toolbar flushes are kept as new pending
      // bits.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
