/*
 * Binds the activity_my_guarantee layout, including a mytooler toolbar nested inside the head
 * view. Construction maps the six-slot view array, registers the toolbar as a contained binding
 * and marks everything dirty. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to the toolbar binding, so both refresh together. A change reported by the
 * toolbar sets bit 0x1L here.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityMyGuaranteeBindingImpl extends ActivityMyGuaranteeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the head, 2 the toolbar and 3 to 5 the ids below. setIncludes(1,
    // ...) records that the mytooler include sits inside the view in slot 1 and fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"mytooler"},
        new int[] {2},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_guarantor, 3);
    sViewsWithIds.put(R.id.rv_guarantor, 4);
    sViewsWithIds.put(R.id.txt_desc, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityMyGuaranteeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMyGuaranteeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the toolbar binding, which
    // onFieldChange routes to onChangeIncludedView.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (com.car.portal.databinding.MytoolerBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.head.setTag(null);
    // Links the toolbar binding to this one, so its changes arrive through onFieldChange and it is
    // run from executeBindings.
    setContainedBinding(this.includedView);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Also invalidates the toolbar, so hasPendingBindings stays true until both bindings have
    // executed.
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
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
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
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * BR._all counts as a change to the whole toolbar binding. It ORs in 0x1L and returns true so
   * a rebind is requested. Any other id returns false and leaves the flags untouched.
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
    // Runs the toolbar's pending bindings in the same pass, after this binding's own flags are
    // already cleared.
    ViewDataBinding.executeBindingsOn(includedView);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
