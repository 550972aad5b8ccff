/*
 * Connects the `radiobutton` layout, a single root `RadioButton` with no child ids, to its
 * binding. There are no variables or observed fields, so the binding only tracks whether a rebind
 * is pending. It does this through `mDirtyFlags`, which `invalidateAll` sets, `hasPendingBindings`
 * reads and `executeBindings` clears, each under the object lock.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RadiobuttonBindingImpl extends RadiobuttonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are mapped, so the array holds only the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RadioButton mboundView0;

    /**
     * Every bit starts set, so a new binding reads as pending.
     */
    private long mDirtyFlags = -1;

    public RadiobuttonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is just slot 0, the root `RadioButton`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RadiobuttonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        // Clears the tag the root carried before `setRootTag` stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind is scheduled once construction ends.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored whatever the id.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Without bound expressions, a rebind only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
