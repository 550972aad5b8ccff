/*
 * Concrete binding for the company-info layout. It sorts the layout's views into the base-class
 * fields and tracks whether a rebind is pending. The constructor has mapBindings walk the view
 * tree into a 20-entry array: entry 0 is the root and entries 1–19 are the views listed in
 * sViewsWithIds. It then casts each entry and hands it to the base constructor. The only mutable
 * state is mDirtyFlags, and it is always read and written under synchronized(this). No view
 * property is bound, so executeBindings just clears that state.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityCompanyInfoNewBindingImpl extends ActivityCompanyInfoNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.focus_com_title, 1);
        sViewsWithIds.put(R.id.img_found_return, 2);
        sViewsWithIds.put(R.id.company_info_name, 3);
        sViewsWithIds.put(R.id.company_info_alias, 4);
        sViewsWithIds.put(R.id.company_info_city, 5);
        sViewsWithIds.put(R.id.company_info_address, 6);
        sViewsWithIds.put(R.id.company_info_officetel, 7);
        sViewsWithIds.put(R.id.company_info_fax, 8);
        sViewsWithIds.put(R.id.company_info_orgid, 9);
        sViewsWithIds.put(R.id.company_info_legaler, 10);
        sViewsWithIds.put(R.id.company_info_legalertel, 11);
        sViewsWithIds.put(R.id.company_info_decs, 12);
        sViewsWithIds.put(R.id.txt_state, 13);
        sViewsWithIds.put(R.id.company_info_logo, 14);
        sViewsWithIds.put(R.id.img_company_state, 15);
        sViewsWithIds.put(R.id.im_legal_person, 16);
        sViewsWithIds.put(R.id.img_legal_state, 17);
        sViewsWithIds.put(R.id.iv_state, 18);
        sViewsWithIds.put(R.id.company_info_update, 19);
    }
    /**
     * Kept separately because the root view is not one of the base-class fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The size 20 covers index 0 for the root plus the largest mapped index, 19 for
     * company_info_update.
     */
    public ActivityCompanyInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout after mapping. setRootTag then records this binding on
        // root, so a later bind(view) call can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method in this class sets. Once it is set,
                // hasPendingBindings reports true until executeBindings clears it.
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

    /**
     * BR.clickListener sets the click listener. Any other id returns false so the caller knows this
     * binding did not accept it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind, and executeBindings
     * does nothing with it.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting to 0 is the whole pass, because no expressions are bound to views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
