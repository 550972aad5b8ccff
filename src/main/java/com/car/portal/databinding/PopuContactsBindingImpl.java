/*
 * Connects the popu_contacts layout to PopuContactsBinding. mapBindings collects six views into an
 * array indexed by sViewsWithIds, and the private constructor hands them to the parent in its
 * parameter order, with the root LinearLayout becoming lineBack. A long dirty flag, read and
 * written only under this object's lock, tracks whether a rebind is pending. invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class PopuContactsBindingImpl extends PopuContactsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are the indices the private constructor reads: txt_contacts lands in
     * bindings[1] and img_check in bindings[5].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.txt_contacts, 1);
        sViewsWithIds.put(R.id.list_contacts, 2);
        sViewsWithIds.put(R.id.line_call, 3);
        sViewsWithIds.put(R.id.txt_data, 4);
        sViewsWithIds.put(R.id.img_check, 5);
    }

    public PopuContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopuContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] comes first because the parent constructor expects imgCheck before the other
        // views; bindings[0] is the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.lineBack.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means the first rebind is only requested after every field
        // has been assigned.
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
    public boolean setVariable(int variableId, Object variable) {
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
}
