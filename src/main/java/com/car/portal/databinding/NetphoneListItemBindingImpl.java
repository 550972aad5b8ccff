/*
 * Binds the netphone_list_item layout: a LinearLayout root holding three TextViews that are found
 * by id. The public constructor has mapBindings fill a four-slot array, and the private one casts
 * the slots into the base fields in parameter order, then tags the root and schedules a first
 * rebind. There are no variables, so each rebind only clears mDirtyFlags.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class NetphoneListItemBindingImpl extends NetphoneListItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout order: date 1, count 2, time count 3. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_date, 1);
        sViewsWithIds.put(R.id.txt_count, 2);
        sViewsWithIds.put(R.id.txt_time_count, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public NetphoneListItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetphoneListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter is txtCount, which takes slot 2 because R.id.txt_count
        // maps to 2; txtDate takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once the view is found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial value with 0x1 and requests the first rebind.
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
