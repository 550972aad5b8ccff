/*
 * Supplies the views for DialogViewLicenseCodeBinding by mapping the inflated tree into a
 * nine-slot array. Slot 0 is the root LinearLayout and slots 1 to 8 come from the view-id table;
 * each slot is cast and handed to the superclass constructor in the superclass parameter order. A
 * dirty-flag long records pending work, and executeBindings only clears it.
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
import com.car.portal.R;

public class DialogViewLicenseCodeBindingImpl extends DialogViewLicenseCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; for example R.id.iv_refresh goes to slot
   * 8, which the constructor passes on as ivRefresh.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_cancel, 1);
    sViewsWithIds.put(R.id.fragment_content, 2);
    sViewsWithIds.put(R.id.iv_slide, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.iv_slide_state, 5);
    sViewsWithIds.put(R.id.seekBar, 6);
    sViewsWithIds.put(R.id.tv_warn, 7);
    sViewsWithIds.put(R.id.iv_refresh, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogViewLicenseCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 9 covers the root at slot 0 plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogViewLicenseCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.SeekBar) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root, then setRootTag stores this binding on root so
    // that a later bind call on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag so that the first executeBindings runs as a full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the all-ones start value and any pending listener
        // bit; 0x2 marks a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from a listener change or a full invalidate, means executeBindings has not
        // run since that change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.clickListener sets the click listener; any other id returns false and changes nothing.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Only stores the listener for getClickListener; it sets no dirty flag and requests no rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the superclass was given a local field count of
    // 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flags makes hasPendingBindings report false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
      flag mapping end*/
}
