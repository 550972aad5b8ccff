/*
 * Concrete binding for the description-editing screen. The constructor maps four tagged views,
 * hands the edit field, button and toolbar binding to the parent, links the toolbar as a child and
 * asks for a first bind. mDirtyFlags, guarded by synchronized(this), records either a full rebind
 * (0x4) or a toolbar change (0x1). hasPendingBindings checks these flags and the child, and
 * executeBindings clears them before running the child. The click listener arrives through
 * setVariable with BR.clickListener and is only stored.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivitySetServiceDescriptionBindingImpl extends ActivitySetServiceDescriptionBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include tagged "mytooler" sits directly in the root at slot 0, and its binding fills
        // slot 1. edit_details and btn_set take slots 2 and 3, giving four slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_details, 2);
        sViewsWithIds.put(R.id.btn_set, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetServiceDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetServiceDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's order: button (3), edit field (2), toolbar
        // (1). The 1 declares one observed field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            );
        setContainedBinding(this.includedView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by the
        // full-rebind bit before any bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means a full rebind also refreshes the toolbar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is rejected and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; it neither sets a dirty bit nor requests a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case BR._all: {
                synchronized(this) {
                        // Sets a bit of its own instead of replacing the flags, so a pending full
                        // rebind is not lost.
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
        // No expressions are bound here, so after the flags are cleared only the child's pending
        // bindings run.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
