/*
 * Maps the invoice amount layout into a twenty-slot array and passes the slots to the base
 * constructor as typed fields. It tracks pending work with one dirty-flag word. The constructor
 * tags the root view and calls invalidateAll, so a first rebind is always requested.
 * executeBindings then just clears the flags, because no view values are computed here.
 * setClickListener only stores the listener.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInvoiceAmountBindingImpl extends ActivityInvoiceAmountBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of the puts, from 1 to 19, with slot 0 for the root
    // ConstraintLayout; for example R.id.edit_money is slot 9, which becomes the editMoney
    // argument.
    sViewsWithIds.put(R.id.toolbar_top, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.one_line, 3);
    sViewsWithIds.put(R.id.img_status, 4);
    sViewsWithIds.put(R.id.txt_status, 5);
    sViewsWithIds.put(R.id.two_line, 6);
    sViewsWithIds.put(R.id.txt_select_type1, 7);
    sViewsWithIds.put(R.id.img_select_type2, 8);
    sViewsWithIds.put(R.id.edit_money, 9);
    sViewsWithIds.put(R.id.txt_account1, 10);
    sViewsWithIds.put(R.id.txt_account, 11);
    sViewsWithIds.put(R.id.three_line, 12);
    sViewsWithIds.put(R.id.txt_amount1_desc, 13);
    sViewsWithIds.put(R.id.txt_amount1, 14);
    sViewsWithIds.put(R.id.txt_receive_desc, 15);
    sViewsWithIds.put(R.id.txt_receive, 16);
    sViewsWithIds.put(R.id.scroll_one, 17);
    sViewsWithIds.put(R.id.list_invoice, 18);
    sViewsWithIds.put(R.id.btn_ok, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityInvoiceAmountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array size: the root plus the nineteen ids above; a smaller value would leave the
    // higher slots out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityInvoiceAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of numeric order so that each lands on the matching base constructor
    // parameter, for example slot 19 as btnOk and slot 1 as toolbarTop.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[19]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (com.car.portal.util.MyListView) bindings[18]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // The root is slot 0 and is kept only as mboundView0; it has no public field in the base
    // class.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit, so any earlier flags are dropped, and the nonzero value keeps
        // hasPendingBindings true until a pass runs.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      // BR.clickListener is the only one handled; any other id returns false without changing
      // state.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to 0 is the whole pass, so hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
