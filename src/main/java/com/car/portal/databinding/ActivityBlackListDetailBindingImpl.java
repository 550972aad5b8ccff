/*
 * Fills the black list detail binding from a mapped array of views. Slot 0 is the root
 * LinearLayout, slot 1 holds the included mytooler binding, and slots 2 to 18 hold the views with
 * ids, from tvCarNum to btnDelete. After construction, all state lives in mDirtyFlags, guarded by
 * this object's lock. invalidateAll and a change in the include set bits in it, hasPendingBindings
 * reads it, and executeBindings clears it. The detail layout has no expressions of its own, so a
 * pass only forwards to the included binding.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;

public class ActivityBlackListDetailBindingImpl extends ActivityBlackListDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root, the include and seventeen id-tagged views. The constructor
        // passes the same 19 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root hosts the include in slot 1 with the mytooler layout, so bindings[1] is cast to
        // MytoolerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        // Maps each id to its slot. For example, tvCarNum goes to bindings[2], ratingBarDetail to
        // bindings[5] and btnDelete to bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.car.portal.R.id.tvCarNum, 2);
        sViewsWithIds.put(com.car.portal.R.id.tvDriverName, 3);
        sViewsWithIds.put(com.car.portal.R.id.tvTel, 4);
        sViewsWithIds.put(com.car.portal.R.id.ratingBarDetail, 5);
        sViewsWithIds.put(com.car.portal.R.id.tvScoreDesc, 6);
        sViewsWithIds.put(com.car.portal.R.id.tvTags, 7);
        sViewsWithIds.put(com.car.portal.R.id.tvDescription, 8);
        sViewsWithIds.put(com.car.portal.R.id.layoutImgs, 9);
        sViewsWithIds.put(com.car.portal.R.id.tvImgTitle, 10);
        sViewsWithIds.put(com.car.portal.R.id.recyclerImgs, 11);
        sViewsWithIds.put(com.car.portal.R.id.tvAddName, 12);
        sViewsWithIds.put(com.car.portal.R.id.tvCreatetime, 13);
        sViewsWithIds.put(com.car.portal.R.id.tvShareStatus, 14);
        sViewsWithIds.put(com.car.portal.R.id.layoutMineOps, 15);
        sViewsWithIds.put(com.car.portal.R.id.switchShare, 16);
        sViewsWithIds.put(com.car.portal.R.id.btnEdit, 17);
        sViewsWithIds.put(com.car.portal.R.id.btnDelete, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlackListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBlackListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, which is alphabetical,
        // not slot order. For example, btnDelete comes first as bindings[18], btnEdit as
        // bindings[17], then includedView as bindings[1]. Moving an entry on either side would
        // hand a view to the wrong field or fail a cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Registers the include as local field 0, so its change events reach onFieldChange.
        setContainedBinding(this.includedView);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass, which is why it comes after
        // every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout bit. Assignment discards any bits that were
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included toolbar layout also rebinds.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding or the include still has work to do.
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
        // Returns without storing anything; the detail layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id reports no change.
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
                        // Flag 0 marks the include. OR keeps the whole-layout bit if it is already
                        // set.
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
            // Cleared under the lock before the pass runs, so a change made during the pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings synchronously; this binding has nothing else to
        // bind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): null
    flag mapping end*/
}
