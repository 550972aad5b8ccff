/*
 * Concrete binding for activity_assign_order_search. It maps the views into a four-slot array,
 * links the included mytooler binding and records pending work as bits in mDirtyFlags. The public
 * constructor builds the array with mapBindings from the static tables, and the private one casts
 * each slot into the parent's fields before invalidating. invalidateAll and onChangeIncludedView
 * set bits, hasPendingBindings reads them and executeBindings clears them, each under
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

public class ActivityAssignOrderSearchBindingImpl extends ActivityAssignOrderSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 for the root LinearLayout, 1 for the included mytooler, 2 for
        // searchViewDriver and 3 for rv_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots, for example R.id.searchViewDriver to 2, which is later cast to the
        // appcompat SearchView.
        sViewsWithIds.put(R.id.searchViewDriver, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAssignOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAssignOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so rvList takes slot 3 and searchViewDriver takes
        // slot 2. A field count of 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        // Makes this the container of the included binding, so the included binding's rebind
        // requests reach this one.
        setContainedBinding(this.includedView);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag marks the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It is separate from 0x1, which
                // onChangeIncludedView sets.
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
        // Pending work in the included layout is reported too.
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
        // Local field 0 is the included binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties sets 0x1 and returns true. A single-field change
            // returns false.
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
            // Flags are cleared before executeBindingsOn, so a change raised during that call sets
            // a new bit rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
