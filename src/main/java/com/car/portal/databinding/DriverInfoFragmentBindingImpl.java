/*
 * Connects the driver info fragment's layout to typed view fields and nests a toolbar binding
 * inside it. Two static tables tell mapBindings how to fill a 16-slot array: one places the
 * "mytooler" include under the root at slot 1, and one maps 14 view ids to slots 2–15. The
 * constructor casts those slots into the base class fields, attaches the toolbar binding, and
 * marks everything dirty. The layout has no variables or expressions of its own. Its dirty flags
 * only show whether a rebind is pending, and executeBindings clears them and then runs the toolbar
 * binding.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class DriverInfoFragmentBindingImpl extends DriverInfoFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // The 16 is the slot count. In setIncludes, the first 0 is the slot of the parent view
        // that holds the include, the root LinearLayout. The include's own binding goes into slot
        // 1 of the array.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        // Each id is paired with the slot the constructor reads it from. For example, info_delete
        // is slot 15 and reaches the base class as a DriverNavView. Renumbering a slot here means
        // changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tixing, 2);
        sViewsWithIds.put(R.id.online_driver, 3);
        sViewsWithIds.put(R.id.line_map, 4);
        sViewsWithIds.put(R.id.info_arrive, 5);
        sViewsWithIds.put(R.id.info_driver, 6);
        sViewsWithIds.put(R.id.info_public_driver, 7);
        sViewsWithIds.put(R.id.info_park, 8);
        sViewsWithIds.put(R.id.info_add, 9);
        sViewsWithIds.put(R.id.car_team_add, 10);
        sViewsWithIds.put(R.id.line_driver_found, 11);
        sViewsWithIds.put(R.id.line_black_list, 12);
        sViewsWithIds.put(R.id.info_new, 13);
        sViewsWithIds.put(R.id.info_pause, 14);
        sViewsWithIds.put(R.id.info_delete, 15);
    }

    /**
     * -1L has every bit set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public DriverInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This 16 must match the IncludedLayouts size and be larger than the highest slot number
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DriverInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, which onFieldChange
        // receives as local field 0. The arguments follow the base constructor's parameter order,
        // not slot order. That is why slot 10 (car_team_add) comes first and slot 2 (tixing) comes
        // last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.car.portal.view.DriverNavView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.car.portal.view.DriverNavView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.car.portal.view.DriverNavView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the toolbar as a contained binding means its changes come back here through
        // onFieldChange.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both bindings rebind in the same pass.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending while the nested toolbar binding has work, even if this
        // binding's own flags are clear.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, and every id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the toolbar binding observes data with the same lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, the only observed field.
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized(this) {
                    // BR._all means the included binding itself changed. Bit 0x1 is OR-ed in so
                    // the 0x2 "invalidate all" bit stays set, and the true return asks the
                    // framework to rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change that arrives during this
            // pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includedView);
    }

}
