/*
 * Concrete binding for city_select_item, a layout with two root views and no variables or observed
 * fields. The public constructor maps the root array into a two-slot bindings array, hands slots 0
 * and 1 to the base class as itemContent and itemDeleteImg, and then marks the binding dirty.
 * executeBindings later only clears the dirty flags, because nothing is written to the views.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CitySelectItemBindingImpl extends CitySelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CitySelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the length of the bindings array. sViewsWithIds is null, so mapBindings must fill
        // both slots from the roots in the order they are read below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CitySelectItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The local field count of 0 matches
        // onFieldChange, which never tracks anything.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tags the views were found by, once mapping has already read them.
        this.itemContent.setTag(null);
        this.itemDeleteImg.setTag(null);
        setRootTag(roots);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id, known or not, is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, so
     * hasPendingBindings stays true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
