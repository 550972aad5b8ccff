/*
 * Binds the forgot_pass layout, which contains an included toolbar layout with its own binding.
 * mapBindings fills ten slots: 0 is the root LinearLayout, 1 the included MytoolerBinding, and 2
 * to 9 the id-mapped views. Every pass-related call is forwarded to the nested binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on both
 * bindings, keeping them in step. mDirtyFlags is guarded by the object's lock, and the click
 * listener is only stored.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ForgotPassBindingImpl extends ForgotPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings. setIncludes records that the view in
        // slot 0 holds one include tagged "mytooler", whose binding goes to slot 1 and is built
        // from R.layout.mytooler.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // The include takes slot 1, so the id table starts at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_user, 2);
        sViewsWithIds.put(R.id.forgot_type, 3);
        sViewsWithIds.put(R.id.forgot_mess, 4);
        sViewsWithIds.put(R.id.forgot_sendMess, 5);
        sViewsWithIds.put(R.id.ll_voice, 6);
        sViewsWithIds.put(R.id.txt_voice_time, 7);
        sViewsWithIds.put(R.id.txt_forgot_voice, 8);
        sViewsWithIds.put(R.id.forgot_next, 9);
    }
    /**
     * A binding object rather than a View; it comes from slot 1.
     */
    @NonNull
    private final MytoolerBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; its plain tag is cleared below.
     */
    @NonNull
    private final LinearLayout mboundView01;

    public ForgotPassBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgotPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (MytoolerBinding) bindings[1];
        // Registers the nested binding with this one, so it is treated as part of this binding's
        // passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must stay after the nested binding is assigned. It calls mboundView0.invalidateAll(),
        // which would throw NullPointerException on an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, so both have pending work for the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the toolbar binding counts as pending here as
        // well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                // A non-listener value throws ClassCastException; null clears the stored listener.
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; neither binding is marked dirty.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because zero local fields were passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work as part of this pass. It runs outside the lock,
        // after this binding's flags are reset.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
