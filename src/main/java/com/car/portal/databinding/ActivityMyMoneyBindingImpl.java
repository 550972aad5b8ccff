/*
 * Binds the activity_my_money layout. The public constructor maps an eleven-slot array: slot 0 is
 * the root CoordinatorLayout, slot 1 the included toolbar and slots 2 to 10 the views tagged by
 * id. The toolbar binding is registered as contained and receives every invalidate, pending check,
 * lifecycle owner and execute call made on this one. With no variables declared, the dirty flags
 * only record invalidation (0x2L) and toolbar changes (0x1L).
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityMyMoneyBindingImpl extends ActivityMyMoneyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes(0, ...) places the mytooler include directly under the root view in slot 0 and
    // stores its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.textView4, 3);
    sViewsWithIds.put(R.id.textView6, 4);
    sViewsWithIds.put(R.id.textView7, 5);
    sViewsWithIds.put(R.id.textView8, 6);
    sViewsWithIds.put(R.id.textView9, 7);
    sViewsWithIds.put(R.id.textView10, 8);
    sViewsWithIds.put(R.id.textView11, 9);
    sViewsWithIds.put(R.id.btn_to_my_money_detail, 10);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityMyMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMyMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent constructor takes the views in its own parameter order. So slot 10, the button,
    // comes first, and slots 8 and 9 come before slot 3.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.car.portal.databinding.MytoolerBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Must follow the parent constructor, because includedView is only assigned there.
    setContainedBinding(this.includedView);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // A pending toolbar rebind also counts, even when this binding's own flags are clear.
    if (includedView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar, so both bindings share one lifecycle.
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
  /**
   * Only BR._all marks this binding dirty. It ORs in 0x1L, so after an earlier invalidateAll
   * the flags read 0x3L until executeBindings resets them to 0.
   */
  private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar executes after this binding's flags are zeroed, within the same call.
    ViewDataBinding.executeBindingsOn(includedView);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
