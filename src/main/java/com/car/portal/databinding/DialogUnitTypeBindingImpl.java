/*
 * Fills the fields of DialogUnitTypeBinding by mapping the inflated tree into seven slots. Slot 0
 * is the root LinearLayout, and slots 1 to 6 follow the order of the ids in sViewsWithIds. No
 * variables or observables are bound. The dirty flag only tracks a pending rebind, and
 * executeBindings clears it without writing to the views.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.R;

public class DialogUnitTypeBindingImpl extends DialogUnitTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must agree with the indices cast in the private constructor. For example,
        // ll_unit_audit takes slot 1, which is passed last as llUnitAudit.
        sViewsWithIds.put(R.id.ll_unit_audit, 1);
        sViewsWithIds.put(R.id.iv_business_type, 2);
        sViewsWithIds.put(R.id.ll_manual_audit, 3);
        sViewsWithIds.put(R.id.iv_contract_type, 4);
        sViewsWithIds.put(R.id.ll_guarantee_audit, 5);
        sViewsWithIds.put(R.id.iv_guarantee_type, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUnitTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root and one for each of the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUnitTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are reordered to fit the superclass's parameter order: the three ImageViews
        // come first, then the three LinearLayouts. A slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set and a rebind scheduled, so hasPendingBindings is true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit represents the whole binding, since no variable needs its own bit.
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
        // Reports success for every variableId without storing anything.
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
            // Resetting the flag is the entire bind; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
