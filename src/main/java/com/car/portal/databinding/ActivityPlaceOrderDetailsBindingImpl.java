/*
 * Concrete binding for activity_place_order_details. It maps 35 view ids and one included toolbar
 * binding into a 37-slot array, passes them to the parent in field order, and then links the
 * included MytoolerBinding so the two bindings act as one. Invalidation, pending checks, the
 * lifecycle owner and binding passes all cascade to includedView. A whole-object change reported
 * by the included binding sets its own dirty bit here. There are no variables or expressions, so a
 * pass clears the flags and then runs any pending work in the included binding.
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

public class ActivityPlaceOrderDetailsBindingImpl extends ActivityPlaceOrderDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 means the included binding reported a change and bit 0x2 means a full rebind. The
   * all-ones start is replaced with 2 by the constructor's call to invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    // 37 matches the slot count given to mapBindings. The include entry says that inside the view
    // at slot 0 (the root), the include tagged mytooler is bound with R.layout.mytooler and its
    // binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(0, 
        new String[] {"mytooler"},
        new int[] {1},
        new int[] {R.layout.mytooler});
    // Ids start at 2 because slots 0 and 1 belong to the root and the included binding. For
    // example, R.id.btn_sure maps to slot 3, which the constructor passes on as btnSure.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_btn, 2);
    sViewsWithIds.put(R.id.btn_sure, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.sv_content, 5);
    sViewsWithIds.put(R.id.cv_start_end, 6);
    sViewsWithIds.put(R.id.ll_start, 7);
    sViewsWithIds.put(R.id.txt_provinces_start, 8);
    sViewsWithIds.put(R.id.txt_address_start, 9);
    sViewsWithIds.put(R.id.ll_add_end, 10);
    sViewsWithIds.put(R.id.txt_provinces_end, 11);
    sViewsWithIds.put(R.id.txt_address_end, 12);
    sViewsWithIds.put(R.id.cv_info, 13);
    sViewsWithIds.put(R.id.txt_title_state, 14);
    sViewsWithIds.put(R.id.txt_state, 15);
    sViewsWithIds.put(R.id.txt_title_goods, 16);
    sViewsWithIds.put(R.id.txt_goods_type, 17);
    sViewsWithIds.put(R.id.txt_title_describe, 18);
    sViewsWithIds.put(R.id.txt_describe, 19);
    sViewsWithIds.put(R.id.txt_title_time, 20);
    sViewsWithIds.put(R.id.txt_time, 21);
    sViewsWithIds.put(R.id.cv_money, 22);
    sViewsWithIds.put(R.id.txt_title_volume_price, 23);
    sViewsWithIds.put(R.id.txt_volume_price, 24);
    sViewsWithIds.put(R.id.txt_title_weight_price, 25);
    sViewsWithIds.put(R.id.txt_weight_price, 26);
    sViewsWithIds.put(R.id.ll_info_money, 27);
    sViewsWithIds.put(R.id.txt_title_infol_money, 28);
    sViewsWithIds.put(R.id.txt_info_money, 29);
    sViewsWithIds.put(R.id.txt_title_total_money, 30);
    sViewsWithIds.put(R.id.txt_total_money, 31);
    sViewsWithIds.put(R.id.btn_total_money, 32);
    sViewsWithIds.put(R.id.cv_cancel, 33);
    sViewsWithIds.put(R.id.txt_cancel_tag, 34);
    sViewsWithIds.put(R.id.btn_no, 35);
    sViewsWithIds.put(R.id.btn_yes, 36);
  }

  public ActivityPlaceOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 37 = the root + the included binding + the 35 ids above in slots 2 to 36.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private ActivityPlaceOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 is needed because field 0 is the included binding, which matches
    // case 0 in onFieldChange. Slot 1 arrives already bound as a MytoolerBinding, not as a view.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[35]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[32]
        , (android.widget.Button) bindings[36]
        , (androidx.cardview.widget.CardView) bindings[33]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.car.portal.databinding.MytoolerBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers includedView as a child binding, so its change notices reach onFieldChange as
    // local field 0. The parent constructor has already assigned the field, so it is not null
    // here.
    setContainedBinding(this.includedView);
    setRootTag(root);
    // Runs last because invalidateAll calls into includedView, which must already be linked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so a pending 0x1 bit from the included binding is
        // dropped; the included binding is invalidated on its own right after.
        mDirtyFlags = 2;
    }
    // Cascades so the included layout is rebound in the same pass.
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
    // Checked after the lock is released. Pending work in the included binding counts as pending
    // here even when this binding's own flags are 0.
    if (includedView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both bindings observe under one lifecycle.
    includedView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false and leaves the flags alone.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1, so flags of 0 become 1 and
    // hasPendingBindings stays true until the next pass. A change to any single property returns
    // false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child pass, so hasPendingBindings now depends only on the
      // included binding.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the included binding's pending work now, inside this pass, rather
    // than waiting for its own scheduled rebind.
    ViewDataBinding.executeBindingsOn(includedView);
  }
  /* flag mapping
      flag 0 (0x1L): includedView
      flag 1 (0x2L): null
  flag mapping end*/
}
