/*
 * Concrete binding for the order layout that also manages the included view_nothing binding.
 * mapBindings fills four slots: the root in 0, the included binding in 1, and the refresh layout
 * and list in 2 and 3. The included binding is observed as local field 0, and invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it, so parent and child
 * always rebind together. mDirtyFlags is read and written only under the instance lock.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all four slots; setIncludes says the root (slot 0) contains
        // view_nothing, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_nothing"},
            new int[] {1},
            new int[] {R.layout.view_nothing});
        // Ids continue after the include: srl_order takes slot 2 and paired_list slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_order, 2);
        sViewsWithIds.put(R.id.paired_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the parent observe one field, the included binding, as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.car.portal.databinding.ViewNothingBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers the included binding as a child so its changes come back through
        // onFieldChange.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit; 0x1L is set separately when the included binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass rebinds both.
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
        // The binding counts as pending if either its own flags or the included binding still need
        // work.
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
        // Keeps the included binding on the same lifecycle owner as this one.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, so only it routes to onChangeIncludedView.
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
                        // Marks the change with bit 0x1; returning true reports that the event was
                        // handled.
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
        // Flags are cleared before the included binding is run, so that nested pass is part of
        // this one.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
