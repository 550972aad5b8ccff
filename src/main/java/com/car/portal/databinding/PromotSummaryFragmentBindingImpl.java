/*
 * Connects the `promot_summary_fragment` layout to its eleven named views and root `LinearLayout`,
 * and accepts one variable, the click listener. `mapBindings` uses `sViewsWithIds` to put each
 * view in a fixed slot, and the constructor passes the slots to the superclass in its parameter
 * order. `setVariable` routes BR.clickListener to `setClickListener`. `mDirtyFlags` is shared by
 * `invalidateAll`, `hasPendingBindings` and `executeBindings` under the object lock.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class PromotSummaryFragmentBindingImpl extends PromotSummaryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eleven ids take slots 1 to 11. Slot 0 is the root.
        sViewsWithIds.put(R.id.procommiss_bottom_window, 1);
        sViewsWithIds.put(R.id.add_all, 2);
        sViewsWithIds.put(R.id.close_all, 3);
        sViewsWithIds.put(R.id.notice_recharge, 4);
        sViewsWithIds.put(R.id.close_windows, 5);
        sViewsWithIds.put(R.id.edit_text, 6);
        sViewsWithIds.put(R.id.procommiss_smalayout, 7);
        sViewsWithIds.put(R.id.procommiss_rl_layout, 8);
        sViewsWithIds.put(R.id.null_Message_Tips, 9);
        sViewsWithIds.put(R.id.txt_dayDate, 10);
        sViewsWithIds.put(R.id.procom_statistics, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so the binding is pending before `invalidateAll` is first called.
     */
    private long mDirtyFlags = -1;

    public PromotSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PromotSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. The first reads slot 2, which `R.id.add_all` maps
        // to, and the last reads slot 10, the slot of `R.id.txt_dayDate`.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's previous tag before `setRootTag` records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses bit `0x2` to mark everything dirty. Any nonzero value keeps
                // `hasPendingBindings` true until `executeBindings` runs.
                mDirtyFlags = 0x2L;
        }
        // The rebind is only scheduled here, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener in the field that `getClickListener` reads.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so a rebind only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
