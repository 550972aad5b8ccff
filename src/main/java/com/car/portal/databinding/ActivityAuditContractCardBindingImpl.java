/*
 * Binds the audit contract card layout: a static table maps 23 view ids to slots 1 to 23 of the
 * array that mapBindings fills by walking the inflated tree, with slot 0 holding the root
 * RelativeLayout. The private constructor then passes each slot, cast to its view type, to the
 * superclass constructor. Rebinding is driven by the mDirtyFlags bit mask: invalidateAll sets a
 * bit and schedules a rebind, and hasPendingBindings reports any set bit. executeBindings only
 * clears the mask, because no view here takes a value from a variable. The click listener can be
 * set by name or by BR id, but it is only stored.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAuditContractCardBindingImpl extends ActivityAuditContractCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are the slot in the bindings array where mapBindings
        // stores the matching view; these numbers must match the indexes read in the private
        // constructor, e.g. company_info_address goes to slot 6, which is passed on cast to
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.focus_com_title, 1);
        sViewsWithIds.put(R.id.img_found_return, 2);
        sViewsWithIds.put(R.id.company_info_name, 3);
        sViewsWithIds.put(R.id.company_info_alias, 4);
        sViewsWithIds.put(R.id.company_info_city, 5);
        sViewsWithIds.put(R.id.company_info_address, 6);
        sViewsWithIds.put(R.id.company_info_officetel, 7);
        sViewsWithIds.put(R.id.company_info_fax, 8);
        sViewsWithIds.put(R.id.company_info_legaler, 9);
        sViewsWithIds.put(R.id.company_info_legalertel, 10);
        sViewsWithIds.put(R.id.company_info_decs, 11);
        sViewsWithIds.put(R.id.txt_state, 12);
        sViewsWithIds.put(R.id.im_contract_logo, 13);
        sViewsWithIds.put(R.id.img_contract_state, 14);
        sViewsWithIds.put(R.id.im_unite_audit, 15);
        sViewsWithIds.put(R.id.im_business_card, 16);
        sViewsWithIds.put(R.id.img_business_state, 17);
        sViewsWithIds.put(R.id.txt_business_title, 18);
        sViewsWithIds.put(R.id.im_legal_person, 19);
        sViewsWithIds.put(R.id.img_legal_state, 20);
        sViewsWithIds.put(R.id.txt_legal_title, 21);
        sViewsWithIds.put(R.id.iv_state, 22);
        sViewsWithIds.put(R.id.company_info_update, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuditContractCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots, one for the root at index 0 plus the 23 ids above; sIncludes is null
        // because this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAuditContractCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never gets a field to
        // handle. The casts follow the superclass parameter order, not slot order, and a cast
        // throws ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root layout after mapping; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty last, after all fields are assigned, so the first rebind sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, using the single flag this layout
                // has; the flag mapping below lists it as bit 1 with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // mask, so a 64-bit value written by another thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty flag is set and executeBindings never reads it, so no
        // view receives it through this binding.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the mask to 0 is the whole rebind; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
