/*
 * Concrete binding for activity_money. It locates the four id-bearing views and the root
 * LinearLayout inside an inflated tree and hands them to the abstract parent. The layout binds no
 * variables and observes nothing, so the dirty flag only records whether a pass is outstanding.
 * The constructor marks the binding dirty, requestRebind schedules executeBindings, and
 * executeBindings just clears the flag.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class ActivityMoneyBindingImpl extends ActivityMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // ids start at 1; for example, R.id.list_allMoney lands in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_title_view, 1);
        sViewsWithIds.put(R.id.txt_no_one_warn, 2);
        sViewsWithIds.put(R.id.list_contact, 3);
        sViewsWithIds.put(R.id.list_allMoney, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed. Casts pick views by slot, so
        // listContact comes from bindings[3] and listAllMoney from bindings[4].
        super(bindingComponent, root, 0
            , (com.car.portal.view.BaseTitleView) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on the same view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, set by its initializer after
        // super(), with 0x1, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; 0x1 is the only bit this class sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; nothing is stored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, since the local field count is 0, so this never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
