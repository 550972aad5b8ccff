/*
 * Concrete binding for activity_custom_filter. It finds seven views by id plus the root, passes
 * all eight to ActivityCustomFilterBinding, and tracks pending work in one dirty-flag word. There
 * is no included layout, so invalidation and execution touch only this binding. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityCustomFilterBindingImpl extends ActivityCustomFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings collects only the root and the id'd views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 7; slot 0 is left for the root, which together makes the 8
        // passed to mapBindings.
        sViewsWithIds.put(R.id.use_type, 1);
        sViewsWithIds.put(R.id.car_long, 2);
        sViewsWithIds.put(R.id.car_long_parent, 3);
        sViewsWithIds.put(R.id.custom_long, 4);
        sViewsWithIds.put(R.id.car_type, 5);
        sViewsWithIds.put(R.id.clear, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }

    public ActivityCustomFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an array of length 8, for example use_type in slot 1 and confirm in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the constructor's arguments, for example slot 2 becomes
        // carLong and slot 0, the root, becomes parent.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root; this works because parent is the
        // root.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs after super has stored the views, replacing the all-ones initial flags with 0x2 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag is the only sign of pending work, because there is no child binding
            // to ask.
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
                // Only BR.clickListener is accepted. A non-listener value throws
                // ClassCastException, and every other id returns false without changing anything.
                setClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
