/*
 * Concrete binding for fragment_dialog_car_body_type. The constructor collects the root
 * LinearLayout and the four id'd views into a slot array, hands them to the parent constructor,
 * records itself on the root and requests a rebind. The layout has no variables and no observed
 * fields, so binding only sets and clears a dirty flag and never touches a view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class FragmentDialogCarBodyTypeBindingImpl extends FragmentDialogCarBodyTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_dialog_car_body_type_cancel, 1);
        sViewsWithIds.put(R.id.fragment_dialog_car_length_type_RecyclerView, 2);
        sViewsWithIds.put(R.id.fragment_dialog_car_body_type_RecyclerView, 3);
        sViewsWithIds.put(R.id.fragment_dialog_car_body_type_save, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialogCarBodyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four id'd views. A new id'd view needs both a map
        // entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCarBodyTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, slot 3 (the body
        // type list) goes second and slot 2 (the length list) goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags non-zero, so hasPendingBindings stays true until the scheduled
        // executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock keeps this write from interleaving with the reset in executeBindings.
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
        // Reports every id as set and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no field is observed and the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there is nothing to apply to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
