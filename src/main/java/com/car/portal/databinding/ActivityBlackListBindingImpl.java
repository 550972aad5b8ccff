/*
 * Binds the black list screen's layout to typed view fields. A static table assigns each view id a
 * slot in the array that mapBindings fills: slot 0 is the root LinearLayout and slot 1 is the
 * included mytooler layout. The constructor passes those views to ActivityBlackListBinding, links
 * the included binding so its changes reach onFieldChange, and marks everything dirty.
 * invalidateAll, onChangeIncludedView and executeBindings share the bits in mDirtyFlags, always
 * under this object's lock. The layout has no expressions of its own, so a binding pass only
 * clears the bits and runs the included binding.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the include and five id-tagged views. The same count is passed to
        // mapBindings in the constructor, so adding a view means changing both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include goes in slot 1, is hosted by the root in slot 0, and uses the mytooler
        // layout. That is why bindings[1] is cast to MytoolerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        // Each view found by id lands in the slot given here. For example, editSearch lands in
        // bindings[2] and recyclerView in bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.car.portal.R.id.editSearch, 2);
        sViewsWithIds.put(com.car.portal.R.id.btnSearch, 3);
        sViewsWithIds.put(com.car.portal.R.id.cbOnlyMine, 4);
        sViewsWithIds.put(com.car.portal.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.car.portal.R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the base class observes one field, the included binding,
        // as local field id 0. The casts that follow must match the slot table above, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Links the child binding to this parent. Without this link, changes in the mytooler
        // layout would not arrive at onFieldChange as local field 0.
        setContainedBinding(this.includedView);
        setRootTag(root);
        // Runs last, once every final field is assigned, because it touches includedView and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout bit. Plain assignment replaces any pending bits
                // rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both bindings rebind on the next pass.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts either here or in the include. The lock matches the writers of
        // mDirtyFlags.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included layout observes with the same owner as
        // its parent.
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // OR sets flag 0 and keeps any other pending bits. Returning true tells
                        // the base class to schedule a rebind.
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
            // Bits are cleared under the lock before any work is done, so a change that arrives
            // during the pass sets them again.
            mDirtyFlags = 0;
        }
        // This is the only work of the pass: it runs any pending bindings of the included layout
        // right away.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): null
    flag mapping end*/
}
