/*
 * Implements the apply-select list binding. mapBindings fills 3 slots: the ConstraintLayout root
 * at 0 by tag, the included mytooler binding at 1, and the RecyclerView at 2 by id. The include is
 * registered as a child, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it. No view here reads a variable, so executeBindings only
 * clears this binding's flags and then rebinds the include.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityApplySeletListBindingImpl extends ActivityApplySeletListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 slots; the include sits directly under the root in slot 0 and its binding
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"mytooler"}, new int[] {1}, new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recy_apply_list, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityApplySeletListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityApplySeletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the include, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (MytoolerBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Makes this binding the include's parent, so the include's rebind requests route through
        // here.
        setContainedBinding(this.includedView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-invalidate bit; it overwrites any earlier bits.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags and must be invalidated as well.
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
        // Pending work in the include makes the whole binding pending.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener for getClickListener; no dirty bit is set and no view reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle.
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
    private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 marks the include as changed; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work this binding does itself.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every pass.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
