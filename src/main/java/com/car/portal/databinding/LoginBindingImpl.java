/*
 * Concrete binding for the login layout. mapBindings walks the inflated tree and drops each view
 * with a listed id into the slot the static table gives it, with the root ConstraintLayout in slot
 * 0. The private constructor casts those slots into the parent's twenty-five fields and keeps the
 * root privately. setVariable routes BR.clickListener into setClickListener, and one dirty-flag
 * word guarded by this object's lock tracks whether a bind pass is pending.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 follow this table, and mapBindings gets 26 so that slot 0 is left for the
        // root. A new entry needs the next number and a larger size there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_second, 1);
        sViewsWithIds.put(R.id.img_second, 2);
        sViewsWithIds.put(R.id.txt_app_name, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.txt_ver, 5);
        sViewsWithIds.put(R.id.text_des, 6);
        sViewsWithIds.put(R.id.relat_from, 7);
        sViewsWithIds.put(R.id.login_userlay, 8);
        sViewsWithIds.put(R.id.login_user, 9);
        sViewsWithIds.put(R.id.login_passlay, 10);
        sViewsWithIds.put(R.id.login_pass, 11);
        sViewsWithIds.put(R.id.submit, 12);
        sViewsWithIds.put(R.id.line_btn_form, 13);
        sViewsWithIds.put(R.id.text_wxlogin, 14);
        sViewsWithIds.put(R.id.text_passlogin, 15);
        sViewsWithIds.put(R.id.box_ok, 16);
        sViewsWithIds.put(R.id.txt_box_ok_1, 17);
        sViewsWithIds.put(R.id.txt_box_ok_2, 18);
        sViewsWithIds.put(R.id.line_signin, 19);
        sViewsWithIds.put(R.id.login_reg, 20);
        sViewsWithIds.put(R.id.login_forgetPass, 21);
        sViewsWithIds.put(R.id.btn_change_ip, 22);
        sViewsWithIds.put(R.id.btn_change_ip2, 23);
        sViewsWithIds.put(R.id.txt_return, 24);
        sViewsWithIds.put(R.id.txt_dl_app, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: boxOk is slot 16,
        // btnChangeIp is 22 and txtVer is 5. A mismatched slot number here or in the table binds
        // the wrong view without any error when both views are TextView.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        if (BR.clickListener == variableId) {
            // A null passes this cast; any other value that is not a listener throws
            // ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. The dirty flags stay unchanged, no rebind is requested, and
        // executeBindings hands the listener to no view.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, matching the zero local fields passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
