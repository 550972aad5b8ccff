/*
 * Maps the invoice title form into a fifteen-slot array, including the binding of the nested
 * mytooler layout, and passes the slots to the base constructor. It forwards invalidation,
 * pending-binding checks, lifecycle owner and binding passes to includedView, so parent and child
 * stay in step. A change reported for local field 0 (the included binding) with field id 0 sets
 * bit 0x1 in the dirty flags. executeBindings clears the flags and then runs the child's pass.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInvoiceTitleAddBindingImpl extends ActivityInvoiceTitleAddBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 15 matches the array size given to mapBindings in the constructor.
    sIncludes = new IncludedLayouts(15);
    // The numbers 1 and 2 match the slots the constructor reads as head (a LinearLayout) and
    // includedView (a MytoolerBinding).
    sIncludes.setIncludes(1, 
        new String[] {"mytooler"},
        new int[] {2},
        new int[] {R.layout.mytooler});
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 3 because slots 0, 1 and 2 hold the root, head and the included binding.
    sViewsWithIds.put(R.id.txt_companyName, 3);
    sViewsWithIds.put(R.id.txt_taxNumber, 4);
    sViewsWithIds.put(R.id.txt_bankName, 5);
    sViewsWithIds.put(R.id.txt_bankAccount, 6);
    sViewsWithIds.put(R.id.txt_tel, 7);
    sViewsWithIds.put(R.id.txt_address_detail, 8);
    sViewsWithIds.put(R.id.ll_hmc_prompt, 9);
    sViewsWithIds.put(R.id.img_flag, 10);
    sViewsWithIds.put(R.id.txt_name, 11);
    sViewsWithIds.put(R.id.switch_setDef, 12);
    sViewsWithIds.put(R.id.line_addlink, 13);
    sViewsWithIds.put(R.id.btn_address_save, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityInvoiceTitleAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityInvoiceTitleAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count; local field 0 is includedView, which is why onFieldChange
    // handles only case 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[14]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (com.car.portal.databinding.MytoolerBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[12]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[4]
        , (com.car.portal.util.ZpPhoneEditText) bindings[7]
        );
    this.head.setTag(null);
    // Registers the child binding with this one, so its changes can reach onFieldChange.
    setContainedBinding(this.includedView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L replaces all bits, including a 0x1L set by an earlier change to the included
        // binding.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too; otherwise its views would keep stale values after a full
    // refresh of the parent.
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
    // Pending work counts in either binding: the parent returns true while the child has
    // unexecuted bindings, even with its own flags at 0.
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

  public void setClickListener(@Nullable OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner to the child keeps any lifecycle-aware data in the nested layout tied
    // to this screen.
    includedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Any other local field id returns false, so nothing is marked dirty.
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // Only BR._all marks bit 0x1 and asks for no rebind here; other field ids fall
            // through and return false.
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
    // The flags are cleared first, then the child's binding pass runs so the nested layout is
    // brought up to date in the same pass.
    executeBindingsOn(includedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
