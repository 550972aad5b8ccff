/*
 * Concrete binding for the insure-person-list layout, where the root LinearLayout itself holds the
 * included toolbar. mapBindings fills a four-slot array (root, toolbar binding, add text,
 * recycler), and the constructor sends two slots to the base fields and keeps two in private
 * fields. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it before running the toolbar's bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to the toolbar binding.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInsurePersonListBindingImpl extends ActivityInsurePersonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 covers slot 0 for the root, slot 1 for the toolbar binding and slots 2 and 3 for
        // the two ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include directly in the root LinearLayout, and its binding takes slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // The constructor reads bindings[2] as txtAddPrtson and bindings[3] as recyclerPerson.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_add_prtson, 2);
        sViewsWithIds.put(R.id.recycler_person, 3);
    }
    // views
    @NonNull
    private final com.car.portal.databinding.MytoolerBinding mboundView0;
    /**
     * Holds the root LinearLayout from slot 0. The toolbar binding from slot 1 is kept in
     * mboundView0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityInsurePersonListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must reach slot 3, the highest slot the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInsurePersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable local fields, which is why onFieldChange
        // never has anything to route.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registered as a child binding so it is executed through executeBindingsOn below.
        this.mboundView0 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here, and no other bit is ever set in this class.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes the whole binding report pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A non-null value of another type throws ClassCastException; ids other than
            // BR.clickListener return false.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so invalidations that arrive during execution set
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
