/*
 * Connects the post address list item layout to its views. A static table gives each view id a
 * slot, `mapBindings` fills an array of views from it, and the constructor passes those views to
 * the superclass in that class's parameter order. The layout has no variables or observed fields,
 * so a rebind only clears the dirty flags. `invalidateAll`, `hasPendingBindings` and
 * `executeBindings` share `mDirtyFlags`, and each reads or writes it under this object's lock.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class PostAddressListItemBindingImpl extends PostAddressListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array. Slot 0 is kept for the root, so the
        // seven ids here take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.ll_item, 2);
        sViewsWithIds.put(R.id.txt_person, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.txt_address_detail, 5);
        sViewsWithIds.put(R.id.img_add, 6);
        sViewsWithIds.put(R.id.img_del, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending even before the constructor's
     * `invalidateAll` runs.
     */
    private long mDirtyFlags = -1;

    public PostAddressListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostAddressListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the table order, so each one
        // reads the slot its id was given. The first argument is slot 6, the slot of
        // `R.id.img_add`.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried before `setRootTag` records this binding on the same
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes `hasPendingBindings` report true until `executeBindings`
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the rebind rather than running it here.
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
            // No variables exist for this layout, so nothing is stored for any id.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
