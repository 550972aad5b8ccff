/*
 * Concrete binding for activity_eliminate_user. The constructor maps the inflated tree into seven
 * slots: the root LinearLayout at 0, the included mytooler binding at 1 and five id-mapped views
 * at 2 through 6. It then casts them into the base class fields. The click listener is accepted
 * through setVariable or its setter and is only stored. Invalidation, pending checks, the
 * lifecycle owner and execution all propagate to the included toolbar binding, so that child is
 * bound whenever this binding is.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;

public class ActivityEliminateUserBindingImpl extends ActivityEliminateUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root, the include and the five ids listed below, numbered 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers decide which array position the private constructor casts: tv_phone at 2
        // becomes tvPhone, and box_ok at 4 becomes boxOk.
        sViewsWithIds.put(com.car.portal.R.id.tv_phone, 2);
        sViewsWithIds.put(com.car.portal.R.id.tv_cal, 3);
        sViewsWithIds.put(com.car.portal.R.id.box_ok, 4);
        sViewsWithIds.put(com.car.portal.R.id.txt_box_ok, 5);
        sViewsWithIds.put(com.car.portal.R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.car.portal.databinding.MytoolerBinding mboundView0_0;

    public ActivityEliminateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEliminateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: boxOk from slot 4, btnNext from 6, tvCal from 3,
        // tvPhone from 2 and txtBoxOk from 5, with zero observable fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0_0 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so its pending state and execution are
        // driven from here.
        setContainedBinding(this.mboundView0_0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, which binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid, and hasPendingBindings treats any nonzero value as
                // pending.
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
        // Pending work in the toolbar also counts, so waiting on this binding covers the child.
        if (mboundView0_0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.clickListener stores the listener and returns true, and any other id returns false.
        // For example, setVariable(BR.clickListener, listener) reaches setClickListener, while
        // setVariable(BR.data, x) changes nothing.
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
        // Stores only; no flag is raised, so changing the listener causes no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings share one lifecycle owner.
        mboundView0_0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so flags set during the toolbar's bind
            // survive for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
