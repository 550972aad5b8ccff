/*
 * Binds the driver-list popup layout. mapBindings fills a two-slot array: slot 0 is the root
 * LinearLayout and slot 1 is the view with R.id.pop_context. The constructor hands these to the
 * superclass as relaPopu and popContext. The only state is the dirty flag, set by invalidateAll
 * and reset by executeBindings under the object's lock, plus the stored click listener.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class DriverlistPopwindowBindingImpl extends DriverlistPopwindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped. Its slot 1 plus root slot 0 gives the array size of 2 requested
        // below.
        sViewsWithIds.put(R.id.pop_context, 1);
    }

    public DriverlistPopwindowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DriverlistPopwindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view parameter, popContext, takes slot 1, while relaPopu takes the root slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // relaPopu is the root here, so this clears the root's plain tag before setRootTag records
        // this binding on it.
        this.relaPopu.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned, leaving a nonzero dirty flag and requesting the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                // A non-listener value throws ClassCastException; null clears the stored listener.
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; nothing is marked dirty.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because zero local fields were passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
