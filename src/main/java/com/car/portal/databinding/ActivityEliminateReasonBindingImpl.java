/*
 * Concrete binding for activity_eliminate_reason. The constructor maps the tree into four slots: 0
 * is the root LinearLayout, 1 the included mytooler binding, 2 the ListView and 3 the Button. The
 * click listener arrives through setVariable or setClickListener and is only stored, because
 * executeBindings reads nothing but the toolbar. The rest of the dirty-flag cycle is forwarded to
 * the toolbar binding.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;

public class ActivityEliminateReasonBindingImpl extends ActivityEliminateReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root, the include and the two id-mapped views, and mapBindings is
        // called with the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.car.portal.R.id.lv_text_view, 2);
        sViewsWithIds.put(com.car.portal.R.id.btn_next, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.car.portal.databinding.MytoolerBinding mboundView0_0;

    public ActivityEliminateReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEliminateReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slot 3 becomes btnNext and slot 2 becomes
        // lvTextView, per the id table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0_0 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so its pending state and execution follow
        // this binding.
        setContainedBinding(this.mboundView0_0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, which binds the included toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid, and any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
        }
        mboundView0_0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts as pending here, so waiting on this binding covers its
        // child.
        if (mboundView0_0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller learns the variable is not part of this layout.
        // For BR.clickListener the value is cast, so passing a non-listener object there throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested when it is
        // replaced.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings share one lifecycle owner.
        mboundView0_0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first keeps any invalidation raised during the toolbar's bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
