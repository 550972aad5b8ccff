/*
 * Binds the privacy-policy layout. mapBindings fills a five-entry array with the root FrameLayout
 * in slot 0 and four id-mapped views in slots 1 to 4. With no variables or observed fields, the
 * only state is mDirtyFlags: invalidateAll sets it to 1, and executeBindings clears it without
 * touching any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4; slot 0 is the root, which gives the size 5 used by mapBindings.
    sViewsWithIds.put(R.id.fullscreen_content, 1);
    sViewsWithIds.put(R.id.reg_demo, 2);
    sViewsWithIds.put(R.id.fullscreen_content_controls, 3);
    sViewsWithIds.put(R.id.dummy_button, 4);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no fields are observed, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so a full rebind just marks the binding as pending.
        mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and the result is true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views have bound values, so clearing the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  // bit 0: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
