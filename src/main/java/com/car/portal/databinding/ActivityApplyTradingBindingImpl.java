/*
 * Concrete binding for activity_apply_trading. It finds the views once, wires in the included
 * view_nothing binding and tracks pending work in one dirty-bit field. The public constructor has
 * mapBindings fill a five-slot array from two static tables, and the private constructor casts
 * those slots into the parent's fields. invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them and flushes the included binding.
 * Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityApplyTradingBindingImpl extends ActivityApplyTradingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are: 0 for the root LinearLayout, 1 for the included view_nothing, and 2
        // to 4 for the views with ids. The include is registered under the root, which is index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_nothing"},
            new int[] {1},
            new int[] {R.layout.view_nothing});
        // Maps each view id to its slot. For example, R.id.srl_apply goes to index 3, which the
        // private constructor then casts to SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title_view, 2);
        sViewsWithIds.put(R.id.srl_apply, 3);
        sViewsWithIds.put(R.id.rv_apply, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityApplyTradingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not the slot order, so rvApply comes from
     * slot 4 and srlApply from slot 3. A local field count of 1 covers the included binding as
     * field 0.
     */
    private ActivityApplyTradingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.car.portal.view.BaseTitleView) bindings[2]
            , (com.car.portal.databinding.ViewNothingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Registers this binding as the container of the included one, so rebind requests from the
        // included binding are routed here.
        setContainedBinding(this.includedView);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first. setRootTag then tags the root so the view can be mapped
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is kept apart from 0x1, the bit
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
        // Pending work in the included layout counts as well, even when this binding's own flags
        // are zero.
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
                return onChangeIncludedView((com.car.portal.databinding.ViewNothingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.ViewNothingBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties sets bit 0x1 and returns true. A single-field change
            // returns false and leaves the flags untouched.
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
            // Flags are cleared before the work runs, so an invalidation that arrives during
            // executeBindingsOn sets a fresh bit rather than being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
