/*
 * Binds the my_checkbox layout, whose only view is the root CheckBox. The public constructor fills
 * a one-slot array through mapBindings, and the private one stores that slot, tags the root and
 * schedules a first rebind. The dirty flag goes to 0x1 on each invalidateAll and back to 0 in
 * executeBindings, and nothing else is bound.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class MyCheckboxBindingImpl extends MyCheckboxBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No inner view has an id to look up, so there is no id map, and mapBindings fills only
        // the root slot.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.CheckBox mboundView0;

    public MyCheckboxBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, index 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the CheckBox. It is kept in a private field because the base class
        // has no field for it.
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding that view again can find it.
        setRootTag(root);
        // Overwrites the all-bits-set initial value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
