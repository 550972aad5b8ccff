/*
 * Binds a layout's views to typed fields and keeps a small rebind state for it. One walk of the
 * view tree fills a six-slot array; the constructor casts those slots into the inherited fields
 * and wires the included toolbar layout in as a child binding. A long bit mask, guarded by this
 * object's monitor, records pending work. invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them along with the toolbar's own state, and executeBindings clears
 * them and flushes the toolbar.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include of the toolbar layout, and that include's binding
        // lands in slot 1; the size of 6 matches the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        // These views are matched by id rather than by tag and fill slots 2 to 5, the slots left
        // after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.car.portal.R.id.edit_username, 2);
        sViewsWithIds.put(com.car.portal.R.id.edit_banknum, 3);
        sViewsWithIds.put(com.car.portal.R.id.img_camera, 4);
        sViewsWithIds.put(com.car.portal.R.id.button_next, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the six-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and its only slot, 0, is the toolbar
        // handled in onFieldChange; arguments follow the superclass parameter order, not slot
        // order, so the button comes from slot 5 and the image view from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            );
        // Makes the toolbar binding report to this one, so its changes arrive in onFieldChange and
        // its rebinds run through this binding.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                // Any other id returns false so the caller knows the value was not taken; a value
                // that is not an OnClickListener throws ClassCastException at this cast.
                setClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stored: no dirty bit is set and executeBindings never reads it, so setting it
        // schedules no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so anything it observes follows this screen's lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // BR._all means the whole toolbar binding changed, which sets bit 0 so
                        // a rebind is pending; other ids are ignored and return false.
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
            // The mask is cleared before the toolbar is flushed, so a change raised during the
            // flush sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
