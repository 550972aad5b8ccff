/*
 * Concrete binding for dialog_contactsname. It fills a four-slot array from the inflated tree and
 * hands the typed views to the parent constructor. It then keeps one dirty flag that invalidateAll
 * sets and executeBindings clears. No variable or observed field exists, so a rebind changes no
 * view and only resets the flag that hasPendingBindings reports.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class DialogContactsnameBindingImpl extends DialogContactsnameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.contactsNamesList, 2);
        sViewsWithIds.put(R.id.choose_contants, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogContactsnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogContactsnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is choose_contants and is passed first as the Button, then slot 2 as the
        // ListView and slot 1 as the TextView, matching the parent's parameter order rather than
        // the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag leaves the root carrying this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the flag set to 1 here replaces the all-ones initial value, which was
        // assigned just after the super call.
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
            // Any nonzero flag counts as pending, which holds from invalidateAll until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since the layout declares nothing to
        // store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
