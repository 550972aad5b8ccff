/*
 * Concrete binding for activity_assign_order_fleet. It collects views into a three-slot array,
 * attaches the included mytooler binding and keeps pending work in one dirty-bit field. The public
 * constructor runs mapBindings with the static tables, and the private one casts the slots into
 * the parent's fields and then invalidates everything. Bits are set by invalidateAll and
 * onChangeIncludedView, read by hasPendingBindings and cleared by executeBindings, always under
 * synchronized(this).
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAssignOrderFleetBindingImpl extends ActivityAssignOrderFleetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots are: 0 for the root LinearLayout, 1 for the included mytooler and 2 for
        // rv_list. The include sits under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // R.id.rv_list maps to slot 2, which becomes rvList.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAssignOrderFleetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAssignOrderFleetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for the included binding as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this the container of the included binding, so the included binding's rebind
        // requests are routed here.
        setContainedBinding(this.includedView);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag marks the root as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit 0x4, which is separate from 0x1, used for changes
                // in the included layout.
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
        // The included binding's pending work counts even when this binding's flags are zero.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties sets 0x1 and returns true. Other field ids leave the
            // flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: 
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the included binding runs means a change raised during
            // that run is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
