/*
 * Concrete binding for the place order layout that also drives the included view_nothing binding.
 * mapBindings fills four slots: the root in 0, the included binding in 1, the refresh layout in 2
 * and the list in 3. The included binding is observed as local field 0, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. mDirtyFlags is
 * touched only inside synchronized blocks on this instance.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class FragmentPlaceOrderBindingImpl extends FragmentPlaceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers all four slots; the root (slot 0) includes view_nothing, and its
        // binding is put in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_nothing"},
            new int[] {1},
            new int[] {R.layout.view_nothing});
        // Ids take the slots after the include: srl_order is 2 and rv_order_list is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_order, 2);
        sViewsWithIds.put(R.id.rv_order_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing the included binding.
        super(bindingComponent, root, 1
            , (com.car.portal.databinding.ViewNothingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers the included binding as a child so its property changes reach onFieldChange.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L stands for a full rebind, kept apart from 0x1L, which records a change from
                // the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next pass refreshes both layouts.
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
        // The included binding's pending state counts as this binding's too.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes the same lifecycle owner as this one.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.ViewNothingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.ViewNothingBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case BR._all: {
                synchronized(this) {
                        // Records the change with bit 0x1; returning true reports that the event
                        // was handled.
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
        // The flags are cleared first, then the included binding's pending work runs within this
        // pass.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
