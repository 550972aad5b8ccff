/*
 * Wires the pop_call_record_goods layout into its binding. mapBindings fills a two-slot array:
 * slot 0 holds the root LinearLayout and slot 1 the RecyclerView registered in sViewsWithIds. The
 * private constructor passes both to the parent. A dirty flag guarded by this object's lock
 * records whether a rebind is pending; with no variables, executeBindings only resets it.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class PopCallRecordGoodsBindingImpl extends PopCallRecordGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.recycler_view_good, 1);
    }

    public PopCallRecordGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root plus the one id mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopCallRecordGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is llBg; its tag is cleared before setRootTag attaches this binding to it, and
        // invalidateAll comes last so the first rebind is requested only after both fields are
        // set.
        this.llBg.setTag(null);
        setRootTag(root);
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
