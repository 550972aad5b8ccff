/*
 * Ties the add-order screen layout to one binding object: the constructor maps the inflated views
 * into a 42-slot array and hands each slot, cast to its widget type, to the parent constructor.
 * The included mytooler layout becomes a nested MytoolerBinding that is tracked as local field 0,
 * so its changes and pending work count as this binding's own. Dirty state lives in mDirtyFlags
 * under the object lock. invalidateAll and onChangeIncludedView set bits, hasPendingBindings reads
 * them, and executeBindings clears them and then runs the nested binding. setClickListener only
 * stores the listener.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAddOrderBindingImpl extends ActivityAddOrderBinding {

    /**
     * Built once in the static block with the same size, 42, as the slot array that mapBindings
     * fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because 0 is
     * the root and 1 is the included layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The included mytooler layout sits under the view in slot 0 and lands in slot 1, which
        // the private constructor casts to MytoolerBinding, so both indexes have to move together.
        sIncludes.setIncludes(0, new String[]{"mytooler"}, new int[]{1}, new int[]{R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 41, so the highest index is 41 and the array needs 42 entries.
        // Adding a view means a new index here and raising 42 both in the include setup and in the
        // mapBindings call.
        sViewsWithIds.put(R.id.scroLlview_addorder, 2);
        sViewsWithIds.put(R.id.img_company, 3);
        sViewsWithIds.put(R.id.txt_company_name, 4);
        sViewsWithIds.put(R.id.txt_contacts_name, 5);
        sViewsWithIds.put(R.id.txt_boss_name, 6);
        sViewsWithIds.put(R.id.txt_starting_point, 7);
        sViewsWithIds.put(R.id.txt_receipt_point, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.edit_loading_time, 10);
        sViewsWithIds.put(R.id.rel_good_type, 11);
        sViewsWithIds.put(R.id.textViewAdd6, 12);
        sViewsWithIds.put(R.id.edit_goodType_list, 13);
        sViewsWithIds.put(R.id.good_image, 14);
        sViewsWithIds.put(R.id.rel_car_length, 15);
        sViewsWithIds.put(R.id.textViewAdd4, 16);
        sViewsWithIds.put(R.id.edit_car_length_list, 17);
        sViewsWithIds.put(R.id.trucks_img, 18);
        sViewsWithIds.put(R.id.rel_car_type, 19);
        sViewsWithIds.put(R.id.text_cartype, 20);
        sViewsWithIds.put(R.id.edit_car_type_list, 21);
        sViewsWithIds.put(R.id.cartype_img, 22);
        sViewsWithIds.put(R.id.textViewAdd5, 23);
        sViewsWithIds.put(R.id.edit_goods_weight, 24);
        sViewsWithIds.put(R.id.relat_car_team, 25);
        sViewsWithIds.put(R.id.textViewAdd7, 26);
        sViewsWithIds.put(R.id.text_car_team, 27);
        sViewsWithIds.put(R.id.img_car_team, 28);
        sViewsWithIds.put(R.id.txt, 29);
        sViewsWithIds.put(R.id.edit_transform, 30);
        sViewsWithIds.put(R.id.txt2, 31);
        sViewsWithIds.put(R.id.pre_pay, 32);
        sViewsWithIds.put(R.id.textViewAdd, 33);
        sViewsWithIds.put(R.id.txt_registrant_name, 34);
        sViewsWithIds.put(R.id.edit_remark, 35);
        sViewsWithIds.put(R.id.img_add_order_replace, 36);
        sViewsWithIds.put(R.id.edit_instructions, 37);
        sViewsWithIds.put(R.id.notSeeInCity, 38);
        sViewsWithIds.put(R.id.isShare, 39);
        sViewsWithIds.put(R.id.btn_cancel, 40);
        sViewsWithIds.put(R.id.btn_save, 41);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     * onChangeIncludedView adds 0x1, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the 42-slot array that the private constructor
        // unpacks; the count must be the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityAddOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving field 0 for the included binding that
        // onFieldChange handles. Every cast below is positional, so the order must match the
        // parent constructor, and a view of the wrong type in a slot throws ClassCastException
        // here.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (android.widget.Button) bindings[40],
                (android.widget.Button) bindings[41],
                (android.widget.ImageView) bindings[22],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[13],
                (android.widget.EditText) bindings[24],
                (android.widget.EditText) bindings[37],
                (android.widget.TextView) bindings[10],
                (android.widget.EditText) bindings[35],
                (android.widget.EditText) bindings[30],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[36],
                (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[9],
                (MytoolerBinding) bindings[1],
                (android.widget.CheckBox) bindings[39],
                (android.widget.CheckBox) bindings[38],
                (android.widget.EditText) bindings[32],
                (android.widget.RelativeLayout) bindings[15],
                (android.widget.RelativeLayout) bindings[19],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.RelativeLayout) bindings[25],
                (android.widget.ScrollView) bindings[2],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[26],
                (android.widget.ImageView) bindings[18],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[34],
                (android.widget.TextView) bindings[7]
        );
        // Clears the tag on the root layout once mapping has read it.
        this.activityAddOrder.setTag(null);
        // Registers the nested MytoolerBinding as a child of this binding.
        setContainedBinding(this.includedView);
        setRootTag(root);
        // Called last so the first pass runs with every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shared lock with hasPendingBindings and executeBindings; a long write is not atomic in
        // Java, so readers must not see a half-written flag.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so one call marks both layouts dirty before a
        // single rebind is requested.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the nested binding is asked only afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.clickListener is the only variable accepted. A value that is not an OnClickListener
        // throws ClassCastException in the cast, and any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the nested binding follows the same lifecycle as this one.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, matching the field count of 1 given to the parent
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedView((MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested binding runs, so a change that
            // arrives during that run sets a bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work as part of this same pass.
        executeBindingsOn(includedView);
    }
}
