/*
 * Creates DialogViewTextcodePhoneBinding from an inflated tree and keeps the click listener on the
 * three text views in step with the clickListener variable. There is no view-id table, so all four
 * slots of the bindings array come from binding tags in the layout: slot 0 is the root, and slots
 * 1 to 3 are the voice code, text code and cancel views. setClickListener raises a dirty bit and
 * asks for a rebind, and executeBindings then copies the listener onto all three views.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;

public class DialogViewTextcodePhoneBindingImpl extends DialogViewTextcodePhoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogViewTextcodePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogViewTextcodePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags on the root and on the three text views once they have been mapped.
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvTextCode.setTag(null);
    this.tvVoiceCode.setTag(null);
    setRootTag(root);
    // Setting flag 1 makes the first pass install the listener even if setClickListener is never
    // called, which leaves the views with a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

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

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Flag 0 marks the listener as changed, and ORing keeps any pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets a new bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Mask 0x3 covers both flags. After setClickListener alone the flags are 0x1, and 0x1 & 0x3 is
    // 1, so all three views receive the listener; with flags at 0 nothing is reapplied.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvCancel.setOnClickListener(clickListener);
      this.tvTextCode.setOnClickListener(clickListener);
      this.tvVoiceCode.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
      flag mapping end*/
}
