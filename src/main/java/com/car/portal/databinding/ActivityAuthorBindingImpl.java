/*
 * Concrete binding for activity_author: the root LinearLayout holds an included mytooler layout at
 * slot 1 and the list at slot 2, and the mytooler binding is registered as observed local field 0.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the included
 * binding after this binding's own step. A change reported by the toolbar binding sets bit 0x1 of
 * mDirtyFlags. The click listener is only stored.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots, the same count given to mapBindings below; setIncludes says that the view at
    // slot 0, the root, contains one include tagged mytooler whose binding lands in slot 1 and
    // uses R.layout.mytooler.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_author, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAuthorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the included binding; onFieldChange below maps that
    // index back to onChangeIncludedView.
    super(bindingComponent, root, 1
        , (com.car.portal.databinding.MytoolerBinding) bindings[1]
        , (android.widget.ListView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as a child so its changes come back through onFieldChange; it
    // must run after super has assigned includedView.
    setContainedBinding(this.includedView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the flag for this binding itself, leaving bit 0x1 to onChangeIncludedView; the
        // child is invalidated too, so a full rebind covers the toolbar.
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
    // Own flags are checked first; otherwise pending work in the toolbar binding also counts, so a
    // change made only in the child still reports true.
    if (includedView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // The included binding gets the same owner as this one.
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
      case BR._all: {
        synchronized(this) {
            // Any change in the toolbar binding (BR._all) sets bit 0x1 and returns true so a
            // rebind follows; other field ids return false and change nothing.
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
    // After the mask is cleared, the child's bindings run at once in the same pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(includedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedView
      flag 2 (0x4L): null
  flag mapping end*/
}
