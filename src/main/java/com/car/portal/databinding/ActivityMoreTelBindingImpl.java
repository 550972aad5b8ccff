/*
 * Binds the lv_tel_list layout's views to typed fields. The public constructor maps the inflated
 * tree into an eight-slot array. The private constructor passes slots 1 to 7 to the parent's view
 * fields and keeps slot 0 as the root LinearLayout. No expressions are bound, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityMoreTelBindingImpl extends ActivityMoreTelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array built by mapBindings needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.focus_com_title, 1);
        sViewsWithIds.put(R.id.img_found_return, 2);
        sViewsWithIds.put(R.id.lv_tel_list, 3);
        sViewsWithIds.put(R.id.edit_new_phone, 4);
        sViewsWithIds.put(R.id.edit_reg_phonecheck, 5);
        sViewsWithIds.put(R.id.btn_checkcode, 6);
        sViewsWithIds.put(R.id.driver_info_sub, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoreTelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoreTelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slots are passed in parameter order, not slot order, so slot 6 becomes
        // the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root by its tag. Clearing the tag leaves the view untagged, and
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags. This call narrows the flags to 0x2L
        // and schedules executeBindings, so hasPendingBindings is true until that runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener sets the click listener. Any other id returns false, so the caller can
        // tell the value was not consumed.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
