/*
 * Concrete binding for activity_back_receipt: the root ConstraintLayout contains an included
 * mytooler layout at slot 1 and thirteen views with ids at slots 2 to 14. The private constructor
 * casts those views and passes them to the superclass. The included binding is kept private in
 * mboundView1 and is not observed as a field, yet invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it. The click listener is only stored.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityBackReceiptBindingImpl extends ActivityBackReceiptBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots: the root at 0, the include at 1, and ids at 2 to 14; the same count is passed
    // to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The root (slot 0) holds one include tagged mytooler, stored at slot 1 and inflated from
    // R.layout.mytooler.
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_desc, 2);
    sViewsWithIds.put(R.id.ll_money, 3);
    sViewsWithIds.put(R.id.edit_freight, 4);
    sViewsWithIds.put(R.id.ll_receipt_id, 5);
    sViewsWithIds.put(R.id.edit_receipt, 6);
    sViewsWithIds.put(R.id.ll_company, 7);
    sViewsWithIds.put(R.id.img_company_cp, 8);
    sViewsWithIds.put(R.id.ll_id, 9);
    sViewsWithIds.put(R.id.img_account_cp, 10);
    sViewsWithIds.put(R.id.ll_upload, 11);
    sViewsWithIds.put(R.id.ll_receipt_show, 12);
    sViewsWithIds.put(R.id.img_receipt, 13);
    sViewsWithIds.put(R.id.btn_preservation, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The included toolbar binding is private here, unlike the public includedView on the author
   * screen, so callers cannot reach it.
   */
  @NonNull
  private final com.car.portal.databinding.MytoolerBinding mboundView1;

  public ActivityBackReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityBackReceiptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, so the toolbar binding is not observed and onFieldChange always returns
    // false; its state is reached only through the calls this binding forwards to it.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView1 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches the toolbar binding as a child of this one, after mboundView1 has been assigned so
    // the reference is set.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag 0x2L, then invalidates the child so both rebind together.
        mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A toolbar with pending work makes this binding pending too, even when its own mask is 0.
    if (mboundView1.hasPendingBindings()) {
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
    // Passes the owner on to the toolbar binding after the base class has taken it.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's bindings at once after clearing the mask; no view of this layout takes a
    // value from a variable.
    androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
  flag mapping end*/
}
