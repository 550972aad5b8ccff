/*
 * Concrete binding for activity_electronic_insure. At construction it maps the inflated tree into
 * a three-slot array: slot 0 holds the root LinearLayout, slot 1 the included mytooler binding and
 * slot 2 the WebView found by id. It has no bindable variables, so its dirty-flag cycle only
 * forwards invalidation, pending checks, the lifecycle owner and execution to the included toolbar
 * binding.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityElectronicInsureBindingImpl extends ActivityElectronicInsureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count passed to mapBindings. The include belongs to view index 0,
        // the root, and is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views whose id is listed here are captured; the WebView lands at slot 2, which the
        // private constructor casts and passes up.
        sViewsWithIds.put(com.car.portal.R.id.wv_insure_pdf, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.car.portal.databinding.MytoolerBinding mboundView0_0;

    public ActivityElectronicInsureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityElectronicInsureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0_0 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Registers the toolbar binding as a child of this one, so its rebinding is driven from
        // here.
        setContainedBinding(this.mboundView0_0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so the toolbar gets bound even
        // though this layout binds nothing itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and any nonzero value means a rebind
                // is pending. The lock keeps reads and writes of mDirtyFlags from interleaving.
                mDirtyFlags = 0x1L;
        }
        mboundView0_0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // also sees the child's state.
        if (mboundView0_0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0_0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child executes, so an invalidation that arrives during
            // the toolbar's bind sets them again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
