/*
 * Wires the agreement item layout to its typed handles. The static table maps 26 view ids to slots
 * 1 through 26, and mapBindings fills a 27-slot array from the root view. The private constructor
 * passes those slots to the parent in the parent's parameter order. Slot 0 is the root
 * LinearLayout, found by tag rather than by id. No view reads a variable, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flags, and the click
 * listener is only stored.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAgreementItemBindingImpl extends ActivityAgreementItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the constructor below; if they
        // differ, a handle gets the wrong view or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.base_title_view, 1);
        sViewsWithIds.put(R.id.txt_customer_name, 2);
        sViewsWithIds.put(R.id.txt_client, 3);
        sViewsWithIds.put(R.id.txt_manufactor_contact, 4);
        sViewsWithIds.put(R.id.txt_driver_name, 5);
        sViewsWithIds.put(R.id.txt_carrier, 6);
        sViewsWithIds.put(R.id.txt_license_num, 7);
        sViewsWithIds.put(R.id.txt_driver_tel, 8);
        sViewsWithIds.put(R.id.txt_driver_moblie, 9);
        sViewsWithIds.put(R.id.txt_goods_name, 10);
        sViewsWithIds.put(R.id.txt_all_count, 11);
        sViewsWithIds.put(R.id.txt_cross_pay, 12);
        sViewsWithIds.put(R.id.txt_all_freight, 13);
        sViewsWithIds.put(R.id.txt_advance_pay, 14);
        sViewsWithIds.put(R.id.txt_default_pay, 15);
        sViewsWithIds.put(R.id.txt_cost, 16);
        sViewsWithIds.put(R.id.txt_starting_point, 17);
        sViewsWithIds.put(R.id.txt_target_location, 18);
        sViewsWithIds.put(R.id.txt_start_date, 19);
        sViewsWithIds.put(R.id.txt_arrive_date, 20);
        sViewsWithIds.put(R.id.txt_handler_person, 21);
        sViewsWithIds.put(R.id.txt_agreement_data, 22);
        sViewsWithIds.put(R.id.txt_message_pay, 23);
        // The id keeps its capital A; slot 24 ends up in txtAccommodation.
        sViewsWithIds.put(R.id.txt_Accommodation, 24);
        sViewsWithIds.put(R.id.txt_court, 25);
        sViewsWithIds.put(R.id.txt_contracting_place, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAgreementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root at 0 plus the 26 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indices jump around:
        // txtAccommodation takes bindings[24], txtAdvancePay bindings[14] and txtAgreementData
        // bindings[22]. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.car.portal.view.BaseTitleView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was located through a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because this catch-all bit covers any bits set
                // earlier.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit counts as pending, including the initial all-ones value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener for getClickListener; executeBindings reads nothing from it.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
