/*
 * Connects the `promot_recharge_fragment` layout to its four named views plus the root
 * `LinearLayout`. `mapBindings` places each view by its slot in `sViewsWithIds`, and the
 * constructor hands the views to the superclass. The layout has no variables or observed fields.
 * The dirty flags are the only state, and they are shared by `invalidateAll`, `hasPendingBindings`
 * and `executeBindings` under the object lock.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class PromotRechargeFragmentBindingImpl extends PromotRechargeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to the ids below. Slot 0 stays for the root.
        sViewsWithIds.put(R.id.procommiss_smalayout, 1);
        sViewsWithIds.put(R.id.procommiss_rl_layout, 2);
        sViewsWithIds.put(R.id.commission_statistics, 3);
        sViewsWithIds.put(R.id.null_Message_Tips, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a binding reads as pending from the moment it exists.
     */
    private long mDirtyFlags = -1;

    public PromotRechargeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromotRechargeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. The first argument reads slot 3, the slot
        // mapped for `R.id.commission_statistics`, and the last reads slot 1, for
        // `R.id.procommiss_smalayout`.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's old tag before `setRootTag` records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind is scheduled as soon as construction ends.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, and nothing is stored for any id.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
