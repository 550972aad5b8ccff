/*
 * Ties the views of the dialog layout to the typed fields of DialogTimeContactVehicleBinding: a
 * Button, a ListView, two ImageViews, two RadioGroups, three RelativeLayouts, three TextViews and
 * a plain View. The public constructor has mapBindings scan the root into a 14-slot array. Slot 0
 * is the root, and slots 1 to 13 come from sViewsWithIds. The private constructor then hands those
 * slots to the superclass in its field order. No variables are bound, so the dirty flag only
 * records that a rebind was requested, and executeBindings clears it without writing to any view.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.R;

public class DialogTimeContactVehicleBindingImpl extends DialogTimeContactVehicleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs a view id with its slot in the bindings array, and the number must match
        // the index cast in the private constructor. For example, R.id.choose_contants goes to
        // slot 13, which is cast to Button and passed as the first view argument.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rl_year_subtract, 5);
        sViewsWithIds.put(R.id.im_year_subrtact, 6);
        sViewsWithIds.put(R.id.txt_year, 7);
        sViewsWithIds.put(R.id.rl_year_add, 8);
        sViewsWithIds.put(R.id.im_year_add, 9);
        sViewsWithIds.put(R.id.rg_timezone, 10);
        sViewsWithIds.put(R.id.contactsNamesList, 11);
        sViewsWithIds.put(R.id.rg_number, 12);
        sViewsWithIds.put(R.id.choose_contants, 13);
    }
    /**
     * Holds the root RelativeLayout from slot 0, which has no public field in the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogTimeContactVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size: one slot for the root plus the 13 mapped ids. An id added to
        // sViewsWithIds with a higher slot needs this count raised, or its index falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogTimeContactVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are registered, so onFieldChange has
        // nothing to react to. Each cast throws ClassCastException if the view in that slot has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ListView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so later bind
        // calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // Returns true for any variableId while storing nothing.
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
            // Clearing the flag is the whole bind step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
