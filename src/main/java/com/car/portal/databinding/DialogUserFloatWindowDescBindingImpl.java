/*
 * Fills the fields of DialogUserFloatWindowDescBinding from an eight-slot view array. Slot 0 is
 * the root RelativeLayout, which is also exposed as the rlTop field, so no separate root field is
 * kept. setVariable routes BR.clickListener to setClickListener, which only stores the listener in
 * the inherited field. The dirty flag tracks a pending rebind, and executeBindings clears it
 * without writing to any view.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class DialogUserFloatWindowDescBindingImpl extends DialogUserFloatWindowDescBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id's slot must match the index cast in the private constructor. For example, btn_ok
        // is slot 7, which becomes btnOk, the first view argument.
        sViewsWithIds.put(R.id.temp_view, 1);
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.dialog, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_content, 5);
        sViewsWithIds.put(R.id.btn_refuse, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }

    public DialogUserFloatWindowDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUserFloatWindowDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rlTop, so that field and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag through rlTop before setRootTag records this binding on it.
        this.rlTop.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the bindings without variables, this one sets bit 0x2 on invalidateAll.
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
        // BR.clickListener casts the value to OnClickListener, so a non-null object of another type
        // throws ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mClickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this step does; mClickListener is not applied to any view
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
