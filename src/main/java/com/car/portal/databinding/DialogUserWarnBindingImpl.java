/*
 * Fills the fields of DialogUserWarnBinding from a seven-slot view array. Slot 0 is the root
 * RelativeLayout, kept privately, and slots 1 to 6 come from the ids in sViewsWithIds. setVariable
 * sends BR.clickListener to setClickListener, which stores the listener in the inherited field. The
 * dirty flag records a pending rebind, and executeBindings clears it without writing to any view.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class DialogUserWarnBindingImpl extends DialogUserWarnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots must match the indices cast in the private constructor. For example, dialog takes
        // slot 2 and is passed as the CardView argument.
        sViewsWithIds.put(R.id.temp_view, 1);
        sViewsWithIds.put(R.id.dialog, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_content, 4);
        sViewsWithIds.put(R.id.btn_refuse, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    /**
     * Holds the root from slot 0, which has no public field in the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogUserWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root and six for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUserWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are ordered to fit the superclass's parameters: btnOk (slot 6) comes first
        // and txtTitle (slot 3) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty with a rebind scheduled, so hasPendingBindings is true until the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x2, as in the other binding with a click-listener
                // variable.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false for any id other than BR.clickListener.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A value that is not an OnClickListener throws ClassCastException on this cast, while
            // null is stored as is.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Only stores the listener; it marks nothing dirty and requests no rebind.
        this.mClickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the stored listener is not applied to any view here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
