/*
 * Finds the views of money_contract_item once, hands them to the base class, and keeps a dirty
 * flag that drives the library's rebind cycle. The public constructor calls mapBindings to fill a
 * five-slot array from the root, and the private constructor casts each slot to its field. The
 * layout has no variables or expressions, so a rebind only clears the flag.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class MoneyContractItemBindingImpl extends MoneyContractItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 always holds
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_month, 1);
        sViewsWithIds.put(R.id.scroollContainter, 2);
        sViewsWithIds.put(R.id.horizontalScrollView1, 3);
        sViewsWithIds.put(R.id.lay_content, 4);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoneyContractItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0, plus the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoneyContractItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in id order. For
        // example, horizontalScrollView1 comes first and takes slot 3, while txtMonth comes last
        // and takes slot 1. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.car.portal.view.MyHScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.car.portal.view.InterceptScrollContainer) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the lookup is done, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all bits set to 0x1 and
        // a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this binding's own lock, so calls from
        // different threads see one value.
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

    /**
     * The layout declares no variables, so any id returns true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data; clearing the flags makes hasPendingBindings return false until
     * the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
