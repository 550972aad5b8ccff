/*
 * Binds the insurance-claim layout: a root LinearLayout that holds one included mytooler layout
 * and a view with id ll_buttom_line. The constructor maps the inflated view tree into a three-slot
 * array and hands the include and that view to the parent class. It then registers the include as
 * a contained binding, so invalidation, pending checks, the lifecycle owner and execution are all
 * passed down to it. Its own state is mDirtyFlags, always read and written under this object's
 * lock, and executeBindings binds nothing except the include.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInsuranceClaimBindingImpl extends ActivityInsuranceClaimBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots of the bindings array are 0 for the root, 1 for the include and 2 for
        // ll_buttom_line; the 3 here must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include lives inside slot 0, is tagged mytooler, goes into slot 1 and comes from
        // R.layout.mytooler.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // Maps ll_buttom_line to slot 2, which the constructor passes as the parent's LinearLayout
        // argument.
        sViewsWithIds.put(R.id.ll_buttom_line, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityInsuranceClaimBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to onChangeIncludedView.
        super(bindingComponent, root, 1
            , (MytoolerBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        setContainedBinding(this.includedView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so mDirtyFlags already holds all ones
        // here and this call replaces that with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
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
                return onChangeIncludedView((MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(MytoolerBinding includedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 marks a BR._all change of the include; any other field id
                        // leaves the flags alone and returns false.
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
        executeBindingsOn(includedView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
