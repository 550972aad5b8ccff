/*
 * Connects the views of dialog_cartype_alone to the fields of DialogCartypeAloneBinding. A static
 * table places the MyRadioGroup and twelve RadioButtons in slots 1 to 13 of a 14-entry array
 * filled by ViewDataBinding.mapBindings, with slot 0 holding the LinearLayout root. The private
 * constructor reorders those slots to match the superclass parameters. mDirtyFlags, guarded by the
 * instance lock, is the only state, and a rebind only clears it.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class DialogCartypeAloneBindingImpl extends DialogCartypeAloneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // The group takes slot 1 and the buttons follow in numeric order from slot 2, so carTypeN
        // is slot N+1; slot 13 is the highest, hence a 14-entry array.
        sViewsWithIds.put(R.id.litePalCarType, 1);
        sViewsWithIds.put(R.id.carType1, 2);
        sViewsWithIds.put(R.id.carType2, 3);
        sViewsWithIds.put(R.id.carType3, 4);
        sViewsWithIds.put(R.id.carType4, 5);
        sViewsWithIds.put(R.id.carType5, 6);
        sViewsWithIds.put(R.id.carType6, 7);
        sViewsWithIds.put(R.id.carType7, 8);
        sViewsWithIds.put(R.id.carType8, 9);
        sViewsWithIds.put(R.id.carType9, 10);
        sViewsWithIds.put(R.id.carType10, 11);
        sViewsWithIds.put(R.id.carType11, 12);
        sViewsWithIds.put(R.id.carType12, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DialogCartypeAloneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are gathered into the array before construction, which is why a chained private
        // constructor receives it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCartypeAloneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants name order, so the slots go 2, 11, 12, 13, then 3 to 10, and 1
        // last: carType10 comes from slot 11 and carType2 from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (com.car.portal.view.MyRadioGroup) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and then setRootTag links the binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bit 0 is used, so any nonzero value means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
