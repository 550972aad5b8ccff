/*
 * Concrete binding for activity_recharge: the constructor finds all twenty slots in one
 * mapBindings pass, passes them to the parent in its field order and adopts the included mytooler
 * binding as a child. Pending work is a long of dirty bits under synchronized(this). invalidateAll
 * or a change in the child sets bits, and hasPendingBindings reports them or the child's.
 * executeBindings clears them before running the child's bindings; no view of this layout is
 * written here.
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

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty slots: 0 the root, 1 the mytooler binding included under it, and 2 to 19 the views
    // with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    // Each id's slot must match the index cast in the private constructor; for example
    // btn_recharge at slot 6 becomes btnRecharge.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView11, 2);
    sViewsWithIds.put(R.id.textView12, 3);
    sViewsWithIds.put(R.id.edit_withdrawlmoney, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.btn_recharge, 6);
    sViewsWithIds.put(R.id.txt_label, 7);
    sViewsWithIds.put(R.id.line1, 8);
    sViewsWithIds.put(R.id.ll_wx, 9);
    sViewsWithIds.put(R.id.icon_wx, 10);
    sViewsWithIds.put(R.id.txt_wx, 11);
    sViewsWithIds.put(R.id.txt_money_wx, 12);
    sViewsWithIds.put(R.id.txt_real_wx, 13);
    sViewsWithIds.put(R.id.line, 14);
    sViewsWithIds.put(R.id.ll_ali, 15);
    sViewsWithIds.put(R.id.icon_ali, 16);
    sViewsWithIds.put(R.id.txt_ali, 17);
    sViewsWithIds.put(R.id.txt_money_ali, 18);
    sViewsWithIds.put(R.id.txt_real_ali, 19);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 means one observed field, the included binding, watched as local field 0. The
    // slot casts follow the parent's alphabetical parameter order, not slot order.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (com.car.portal.databinding.MytoolerBinding) bindings[1]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[8]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[5]
        );
    setContainedBinding(this.includedView);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read on the root before setRootTag stores this binding there
    // for later lookup by view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x2 is the invalidate-all bit; the included binding is invalidated too, then a
        // rebind is scheduled.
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
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored for any id; the method always reports true.
    return true;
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
  private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                // BR._all means every field of the child changed; setting bit 0x1 keeps
                // hasPendingBindings true until the next executeBindings.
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
      // Because the bits are cleared under the lock before the child runs, bits ORed in during
      // that run stay set for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedView
      flag 1 (0x2L): null
    flag mapping end*/
}
