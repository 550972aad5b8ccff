/*
 * Concrete binding for the insure-person-add layout. Static tables give each identified view and
 * the included toolbar a slot in an 18-element array, which mapBindings fills from the root view;
 * the private constructor then passes those slots to the base class in its parameter order. The
 * only mutable state is mDirtyFlags, guarded by synchronized(this). invalidateAll and
 * onChangeIncludedView set bits in it, hasPendingBindings tests it, and executeBindings clears it
 * and then only runs the included toolbar's bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the toolbar, so it stays in step with this binding.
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

public class ActivityInsurePersonAddBindingImpl extends ActivityInsurePersonAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 18 covers slot 0 for the root, slot 1 for the head container, slot 2 for the
        // toolbar binding and slots 3 to 17 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include is registered under slot 1, and its binding lands in slot 2. This matches
        // the constructor, which reads bindings[1] as head and bindings[2] as MytoolerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"mytooler"},
            new int[] {2},
            new int[] {R.layout.mytooler});
        // Maps each view id to its slot. For example, R.id.btn_insure_person maps to 17, and the
        // constructor passes bindings[17] as btnInsurePerson.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_type, 3);
        sViewsWithIds.put(R.id.cv_personal, 4);
        sViewsWithIds.put(R.id.edit_personal_name, 5);
        sViewsWithIds.put(R.id.edit_personal_sfz, 6);
        sViewsWithIds.put(R.id.edit_personal_phone, 7);
        sViewsWithIds.put(R.id.ll_personal_address, 8);
        sViewsWithIds.put(R.id.edit_personal_address, 9);
        sViewsWithIds.put(R.id.cv_company, 10);
        sViewsWithIds.put(R.id.edit_company_name, 11);
        sViewsWithIds.put(R.id.edit_company_code, 12);
        sViewsWithIds.put(R.id.edit_company_connect, 13);
        sViewsWithIds.put(R.id.edit_company_phone, 14);
        sViewsWithIds.put(R.id.ll_address, 15);
        sViewsWithIds.put(R.id.edit_company_address, 16);
        sViewsWithIds.put(R.id.btn_insure_person, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 18 given to mapBindings must reach the highest slot the constructor reads, which
     * is 17.
     */
    public ActivityInsurePersonAddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInsurePersonAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange routes to the
        // included toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.car.portal.databinding.MytoolerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            );
        // These two views have no id entry; their tags are cleared once the views have been
        // captured from the array.
        this.head.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.includedView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones once super returned; this
        // call narrows them to 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is kept apart from 0x1, which
                // onChangeIncludedView sets.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included toolbar also counts as pending here, so callers see the
        // state of the whole tree.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A non-null value that is not an OnClickListener throws ClassCastException here.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener for getClickListener to return; no dirty bit is set and no
        // rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this binding.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar, the only local field reserved by the count of
            // 1; every other id falls through and returns false.
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
        // Only BR._all marks this binding dirty, by setting bit 0x1 and returning true. For
        // example, fieldId 5 leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the child runs. A change that arrives during the child's
            // execution therefore sets fresh bits and is not erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
