/*
 * Fills ActivityDriverBindBinding's fields from the inflated driver-bind layout and keeps the
 * included toolbar binding in step with this one. The constructor maps 11 slots, registers the
 * toolbar binding from slot 2 as a contained binding, tags the root and invalidates.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * includedView as well as on this binding's own state. Changes reported by the toolbar binding set
 * bit 0x1 of mDirtyFlags, which is guarded by this object's monitor.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityDriverBindBindingImpl extends ActivityDriverBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Records that the view in slot 1, the CoordinatorLayout, contains an include of
        // R.layout.mytooler whose binding goes into slot 2; the size 11 here matches the count
        // passed to mapBindings.
        sIncludes.setIncludes(1
            , new String[] {"mytooler"}
            , new int[] {2}
            , new int[] {R.layout.mytooler});
        // Slots 3 to 10 are views found by id; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addContent, 3);
        sViewsWithIds.put(R.id.bind_userlay, 4);
        sViewsWithIds.put(R.id.bind_user, 5);
        sViewsWithIds.put(R.id.bind_passlay, 6);
        sViewsWithIds.put(R.id.bind_pass, 7);
        sViewsWithIds.put(R.id.bind_submit, 8);
        sViewsWithIds.put(R.id.bind_forgetPass, 9);
        sViewsWithIds.put(R.id.bind_register, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityDriverBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDriverBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for includedView, the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.car.portal.databinding.MytoolerBinding) bindings[2]
            );
        // Must follow super, which assigns includedView; this makes this binding the toolbar
        // binding's container.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind so it is rebuilt in the same pass.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts too, even when this binding's own flags are clear.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same owner as its parent.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedView; any other id falls through and returns false.
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only BR._all is handled; it sets bit 0x1, flag 0 in the mapping
                        // below, and returns true so the base class rebinds.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar's pending bindings run; this layout has no
        // expressions of its own to apply.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): null
    flag mapping end*/
}
