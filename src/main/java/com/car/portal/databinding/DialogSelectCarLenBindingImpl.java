/*
 * Builds the binding for dialog_select_car_len by gathering its root and five id-bearing views
 * into a six-slot array with ViewDataBinding.mapBindings, then passing them to
 * DialogSelectCarLenBinding in that class's parameter order. Nothing is bound from data.
 * invalidateAll sets the one flag and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class DialogSelectCarLenBindingImpl extends DialogSelectCarLenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 5, and slot 0 is the root, which is why mapBindings below is given
        // size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_length, 1);
        sViewsWithIds.put(R.id.rg_car_length, 2);
        sViewsWithIds.put(R.id.tv_car_type, 3);
        sViewsWithIds.put(R.id.rg_car_type, 4);
        sViewsWithIds.put(R.id.btn_center, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectCarLenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectCarLenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 5 (btn_center) is the first argument, btnCenter, and
        // slot 1 (tv_car_length) goes to tvCarLength.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.car.portal.view.MyRadioGroup) bindings[2]
            , (com.car.portal.view.MyRadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists in this binding's flag mapping.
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
        // Every id yields true, and nothing is stored.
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
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so bindings count as pending from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
