/*
 * Resolves every view with an id in activity_add_deliver_new2 in one pass over the inflated tree
 * and hands them to the abstract parent's constructor. The static sViewsWithIds table assigns each
 * view id a slot in a 50-entry array that mapBindings fills, with slot 0 holding the root
 * RelativeLayout. The private constructor then casts each slot to its field type. With no
 * variables or observed fields, the dirty flag only records whether a rebind is pending.
 * executeBindings just clears that flag and runs the nested stub binding once it exists.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.car.portal.R;

public class ActivityAddDeliverNew2BindingImpl extends ActivityAddDeliverNew2Binding {

    /**
     * Null: no included layouts are mapped, only the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot that view lands in. Slots run from 1 to 49, with 0 kept for
        // the root, so the 50 passed to mapBindings must stay one more than the highest slot.
        // Adding a view means a new slot here, a larger count, and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrolmain, 1);
        sViewsWithIds.put(R.id.car_1, 2);
        sViewsWithIds.put(R.id.img_start, 3);
        sViewsWithIds.put(R.id.txt_provinces_start, 4);
        sViewsWithIds.put(R.id.txt_address_start, 5);
        sViewsWithIds.put(R.id.start_add_subtract, 6);
        sViewsWithIds.put(R.id.view_start, 7);
        sViewsWithIds.put(R.id.img_blue, 8);
        sViewsWithIds.put(R.id.ll_start_pathway, 9);
        sViewsWithIds.put(R.id.txt_provinces_start_pathway, 10);
        sViewsWithIds.put(R.id.txt_address_start_pathway, 11);
        sViewsWithIds.put(R.id.start_subtract, 12);
        sViewsWithIds.put(R.id.img_arrow_1, 13);
        sViewsWithIds.put(R.id.img_red, 14);
        sViewsWithIds.put(R.id.ll_add_end_pathway, 15);
        sViewsWithIds.put(R.id.txt_provinces_end_pathway, 16);
        sViewsWithIds.put(R.id.txt_address_end_pathway, 17);
        sViewsWithIds.put(R.id.end_subtract, 18);
        sViewsWithIds.put(R.id.view_end, 19);
        sViewsWithIds.put(R.id.img_end, 20);
        sViewsWithIds.put(R.id.ll_add_end, 21);
        sViewsWithIds.put(R.id.txt_provinces_end, 22);
        sViewsWithIds.put(R.id.txt_address_end, 23);
        sViewsWithIds.put(R.id.end_add_subtract, 24);
        sViewsWithIds.put(R.id.car_2, 25);
        sViewsWithIds.put(R.id.ll_goodType, 26);
        sViewsWithIds.put(R.id.textViewAdd6, 27);
        sViewsWithIds.put(R.id.edit_goodType, 28);
        sViewsWithIds.put(R.id.ll_car_length, 29);
        sViewsWithIds.put(R.id.textViewAdd4, 30);
        sViewsWithIds.put(R.id.edit_car_length, 31);
        sViewsWithIds.put(R.id.ll_edit_remark, 32);
        sViewsWithIds.put(R.id.textViewAdd5, 33);
        sViewsWithIds.put(R.id.edit_remark, 34);
        sViewsWithIds.put(R.id.tv_yaChe, 35);
        sViewsWithIds.put(R.id.sw_save_car, 36);
        sViewsWithIds.put(R.id.car_3, 37);
        sViewsWithIds.put(R.id.txt__remark_new, 38);
        sViewsWithIds.put(R.id.edit_memo_out, 39);
        sViewsWithIds.put(R.id.ll_edit_loading_time, 40);
        sViewsWithIds.put(R.id.textViewAdd3, 41);
        sViewsWithIds.put(R.id.edit_loading_time, 42);
        sViewsWithIds.put(R.id.line_ViewAdd, 43);
        sViewsWithIds.put(R.id.txt_contacts_name, 44);
        sViewsWithIds.put(R.id.text_car_number, 45);
        // Slot 46 holds the ViewStub. The constructor wraps it in ViewStubProxy instead of passing the stub
        // itself.
        sViewsWithIds.put(R.id.viewStub_1, 46);
        sViewsWithIds.put(R.id.ll_btn, 47);
        sViewsWithIds.put(R.id.btn_cancel, 48);
        sViewsWithIds.put(R.id.btn_save, 49);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and puts each view whose id appears in sViewsWithIds at its
     * slot. The filled array then goes to the private constructor so the slots can be cast before
     * the parent constructor runs.
     */
    public ActivityAddDeliverNew2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not the slot order. For example, bindings[48]
     * becomes btnCancel and bindings[49] becomes btnSave, matching R.id.btn_cancel to 48 and
     * R.id.btn_save to 49 in the table. A slot paired with the wrong type fails the cast at
     * runtime, and one paired with the wrong field of the same type binds the wrong view.
     */
    private ActivityAddDeliverNew2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , new ViewStubProxy((android.view.ViewStub) bindings[46])
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker the layout placed on it
        // for mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives viewStub1 a reference to this binding. executeBindings later reads the stub's
        // binding back through getBinding.
        this.viewStub1.setContainingBinding(this);
        // Tags the root with this binding so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last because requestRebind may lead to executeBindings, which reads viewStub1 and
        // so needs every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, so hasPendingBindings and
        // executeBindings see one consistent value.
        synchronized(this) {
                // Only bit 0x1 is ever set here. The field starts as all ones, and either value is
                // nonzero, which is all that hasPendingBindings tests.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before forwarding, so hasPendingBindings reports false from this point on.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated. After that, the nested binding's
        // pending bindings run whenever this one executes.
        if (viewStub1.getBinding() != null) {
            executeBindingsOn(viewStub1.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
