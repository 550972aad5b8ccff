/*
 * Builds the binding for dialog_search_location_new. ViewDataBinding.mapBindings collects the root
 * and fourteen id-bearing views into a fifteen-slot array, and they are passed on in the order
 * DialogSearchLocationNewBinding's constructor expects. With no variables or observable fields,
 * the dirty flag is only set by invalidateAll and cleared by executeBindings. setVariable keeps
 * nothing.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class DialogSearchLocationNewBindingImpl extends DialogSearchLocationNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14, leaving 0 for the root. The array size 15 passed below must stay
        // one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_confirm, 4);
        sViewsWithIds.put(R.id.ll_provinces, 5);
        sViewsWithIds.put(R.id.txt_provinces, 6);
        sViewsWithIds.put(R.id.ll_address, 7);
        sViewsWithIds.put(R.id.txt_address, 8);
        sViewsWithIds.put(R.id.iv_clean, 9);
        sViewsWithIds.put(R.id.txt_list_title, 10);
        sViewsWithIds.put(R.id.tv_select_map, 11);
        sViewsWithIds.put(R.id.img_map, 12);
        sViewsWithIds.put(R.id.list_search, 13);
        sViewsWithIds.put(R.id.list_search_sub, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSearchLocationNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSearchLocationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 12 (img_map) becomes imgMap, the first argument, and
        // slot 3 (txt_title) becomes txtTitle, the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ListView) bindings[13]
            , (android.widget.ListView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then records this binding on root,
        // so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules a binding pass.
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
        // No state changes here; every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a pass is pending from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
