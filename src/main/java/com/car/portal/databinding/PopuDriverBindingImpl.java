/*
 * Implements PopuDriverBinding. mapBindings gathers eight views, putting the root in slot 0 and
 * the seven rows in slots 1 to 7 by id. The private constructor passes the rows to the parent and
 * keeps the root in mboundView0. The click listener arrives either directly through
 * setClickListener or by variable id through setVariable, and both paths end in mClickListener.
 * invalidateAll marks the binding dirty and schedules a rebind, while executeBindings only resets
 * the flag, so no view reads the listener here.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class PopuDriverBindingImpl extends PopuDriverBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.line_arrived, 1);
        sViewsWithIds.put(R.id.line_drivers, 2);
        sViewsWithIds.put(R.id.line_parking, 3);
        sViewsWithIds.put(R.id.line_new, 4);
        sViewsWithIds.put(R.id.line_pause, 5);
        sViewsWithIds.put(R.id.line_delete, 6);
        sViewsWithIds.put(R.id.line_add_driver, 7);
    }
    /**
     * Root LinearLayout, kept here because the parent has no field for it.
     */
    private final android.widget.LinearLayout mboundView0;

    public PopuDriverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopuDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects lineAddDriver first, so bindings[7] leads and bindings[1],
        // line_arrived, follows it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2L rather than 0x1L; either is nonzero, so hasPendingBindings reports
                // true until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A variable that is not an OnClickListener throws ClassCastException here; null
            // passes the cast and clears the listener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding did not take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; the dirty flag is left as it is, so no rebind is requested.
        this.mClickListener = ClickListener;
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
}
