/*
 * Concrete binding for call_record_fragment that finds the three id-bearing views and the root in
 * one mapBindings pass and hands them to the abstract parent. It tracks state in mDirtyFlags, a
 * long guarded by the instance lock. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, while requestRebind asks the base class to run that cycle. The click
 * listener arrives either directly through setClickListener or generically through setVariable
 * with BR.clickListener.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.BR;
import com.car.portal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CallRecordFragmentBindingImpl extends CallRecordFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.procommiss_smalayout maps to slot 1, so bindings[1] becomes the
        // procommissSmalayout field. The array needs 4 slots: the root plus three ids.
        sViewsWithIds.put(R.id.procommiss_smalayout, 1);
        sViewsWithIds.put(R.id.procommiss_rl_layout, 2);
        sViewsWithIds.put(R.id.Null_Message_Tips, 3);
    }
    private final LinearLayout mboundView0;

    public CallRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1. setClickListener sets no bit, so storing a listener
                // alone never triggers a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than BR.clickListener is rejected, so the caller learns the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
