/*
 * Fills ResetPassBinding from an inflated reset_pass tree and tracks one pending-work bit. The
 * constructor maps six slots from the root, passes slots 1 to 5 to the parent, clears the root's
 * tag, stores itself on the root and requests a first rebind. With no observed fields,
 * executeBindings only clears the flags and onFieldChange always returns false. setVariable
 * accepts BR.clickListener as the click listener, which is only stored.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ResetPassBindingImpl extends ResetPassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ResetPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, and 1 to 5 come from the id map in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: resetConfirm is slot 4,
        // resetPass slot 3, resetSub slot 5, resetTitle slot 1 and resetUser slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.car.portal.view.BaseTitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags are exactly 0x2, so hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A value of another type throws ClassCastException; other ids return false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
    static {
        // Null because reset_pass has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reset_title, 1);
        sViewsWithIds.put(R.id.reset_user, 2);
        sViewsWithIds.put(R.id.reset_pass, 3);
        sViewsWithIds.put(R.id.reset_confirm, 4);
        sViewsWithIds.put(R.id.reset_sub, 5);
    }
}
