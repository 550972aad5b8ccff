/*
 * Builds the call records binding from three mapped slots: the root LinearLayout, the included
 * mytooler layout and the recy_callcords list. setVariable routes BR.clickListener into
 * mClickListener. The include's change events reach onFieldChange as local field 0 and set flag 0
 * in mDirtyFlags. executeBindings clears the flags under the lock and runs only the include's
 * bindings.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;

public class ActivityCallrecordsBindingImpl extends ActivityCallrecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the include, 2 for the list. The constructor passes
        // the same 3 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root hosts the mytooler include in slot 1, matching the MytoolerBinding cast below.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.car.portal.R.id.recy_callcords, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCallrecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCallrecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the include. The arguments follow the parent's order:
        // include first, then the list from slot 2.
        super(bindingComponent, root, 1
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this link the include's changes would never reach onFieldChange.
        setContainedBinding(this.includedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the whole-layout bit. No code in this class sets 0x2L.
                mDirtyFlags = 0x4L;
        }
        includedView.invalidateAll();
        // Schedules a pass after both this binding and the include are marked dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells the caller whether the id belongs to this layout. For example,
        // BR.clickListener with a listener returns true, and any other id returns false without
        // storing anything.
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
        // Only stores the listener for getClickListener. No dirty bit is set and no rebind is
        // requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include shares this layout's lifecycle owner.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the include, is observed.
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets flag 0 for the include, keeping any bits already pending.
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
            // Clearing before the work lets a change made during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings right away.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 2 (0x4L): null
    flag mapping end*/
}
