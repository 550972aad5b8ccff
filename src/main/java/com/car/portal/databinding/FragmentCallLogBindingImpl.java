/*
 * Binds the call-log fragment layout, which has no variables and no observable fields. mapBindings
 * fills ten slots: 0 is the root container and 1 to 9 come from the id table. The constructor
 * casts those slots into the superclass fields, and the dirty flag is the only state.
 * invalidateAll sets the flag and requests a rebind, and executeBindings just resets it.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class FragmentCallLogBindingImpl extends FragmentCallLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the casts below. For example, R.id.call_log_car_btn gets 9,
        // which is why the first view argument reads bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_goods, 2);
        sViewsWithIds.put(R.id.radio_goods_pub, 3);
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.recycler_view_person, 7);
        sViewsWithIds.put(R.id.call_log_garage_btn, 8);
        sViewsWithIds.put(R.id.call_log_car_btn, 9);
    }

    public FragmentCallLogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.car.portal.view.CallRadioButton) bindings[2]
            , (com.car.portal.view.CallRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single nonzero flag and requests the first
        // pass.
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
        // Returns true for every id and keeps nothing, since this binding has no variable fields
        // to fill.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the superclass was given zero local fields, so none are watched.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
