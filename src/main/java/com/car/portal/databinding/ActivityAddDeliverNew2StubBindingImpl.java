/*
 * Resolves the fifteen views with ids in activity_add_deliver_new2_stub into a 16-slot array, with
 * slot 0 holding the root RelativeLayout, and passes them to the parent constructor. There are no
 * variables, observed fields or nested stubs. So invalidateAll and executeBindings only set and
 * clear a pending flag under this object's lock.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class ActivityAddDeliverNew2StubBindingImpl extends ActivityAddDeliverNew2StubBinding {

    /**
     * Null: no included layouts are mapped, only the ids in sViewsWithIds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow, with 0 kept for the root. That is why 16 goes to mapBindings, and
        // a new id needs a new slot, a larger count and a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_4, 1);
        sViewsWithIds.put(R.id.ll_is_inside_money, 2);
        sViewsWithIds.put(R.id.edit_inside_money, 3);
        sViewsWithIds.put(R.id.switch_is_inside_money, 4);
        sViewsWithIds.put(R.id.car_7, 5);
        sViewsWithIds.put(R.id.ll_is_down_goods_money, 6);
        sViewsWithIds.put(R.id.edit_down_goods_money, 7);
        sViewsWithIds.put(R.id.switch_is_down_goods_money, 8);
        sViewsWithIds.put(R.id.car_8, 9);
        sViewsWithIds.put(R.id.ll_is_save_to, 10);
        sViewsWithIds.put(R.id.switch_is_frequently, 11);
        sViewsWithIds.put(R.id.car_5, 12);
        sViewsWithIds.put(R.id.ll_is_invoice, 13);
        sViewsWithIds.put(R.id.txt_invoice_amount, 14);
        sViewsWithIds.put(R.id.switchIsInvoicing, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddDeliverNew2StubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, placing each listed view at its slot so the private
        // constructor can cast them before the parent constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeliverNew2StubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the table. For example, bindings[15] is switchIsInvoicing
        // because R.id.switchIsInvoicing maps to 15, and bindings[14] is txtInvoiceAmount.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root. Its layout tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned, so any rebind it triggers sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. Any nonzero value, including the all-ones
                // starting value, counts as pending.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId without storing anything, since this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. There are no bound expressions to apply and
            // no stub to forward to.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
