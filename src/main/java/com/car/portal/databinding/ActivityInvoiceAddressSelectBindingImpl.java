/*
 * Maps the inflated invoice and address selection layout into a twelve-slot array and passes the
 * slots to the base constructor as typed fields. A single dirty-flag word tracks pending work.
 * invalidateAll sets a bit and asks for a rebind, while executeBindings only clears the flags. The
 * click listener is stored but never marks anything dirty.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInvoiceAddressSelectBindingImpl extends ActivityInvoiceAddressSelectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is given a fixed slot, and slot 0 is left for the root RelativeLayout; for example
    // R.id.btn_OK goes to slot 11, which the private constructor passes first, as btnOK.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_ok, 2);
    sViewsWithIds.put(R.id.txt_invoice_title, 3);
    sViewsWithIds.put(R.id.txt_select_invoice_title, 4);
    sViewsWithIds.put(R.id.txt_invoice_add, 5);
    sViewsWithIds.put(R.id.list_invoice, 6);
    sViewsWithIds.put(R.id.txt_address_title, 7);
    sViewsWithIds.put(R.id.txt_select_address_title, 8);
    sViewsWithIds.put(R.id.txt_address_add, 9);
    sViewsWithIds.put(R.id.list_address, 10);
    sViewsWithIds.put(R.id.btn_OK, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityInvoiceAddressSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: the root in slot 0 plus the eleven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityInvoiceAddressSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ListView) bindings[10]
        , (android.widget.ListView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll then schedules the first
    // binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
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
      // Only BR.clickListener is accepted; a non-OnClickListener value throws ClassCastException at
      // this cast, and any other id makes the method return false.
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
        // Nothing here reads the views or mClickListener, so a binding pass only resets the flags
        // to 0.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
