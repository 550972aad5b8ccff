/*
 * Concrete binding for date_picker_holo: it finds the layout's views once, passes them to the
 * parent constructor and then tracks a single dirty bit. The layout declares no variables or
 * expressions, so a rebind only clears that bit. setVariable accepts any value without storing it,
 * and field changes are never observed.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class DatePickerHoloBindingImpl extends DatePickerHoloBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so calendar_view at 5 is read back later as bindings[5] and passed on as
        // calendarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickers, 1);
        sViewsWithIds.put(R.id.month, 2);
        sViewsWithIds.put(R.id.day, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.calendar_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DatePickerHoloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id entries above; any cast below reading a
        // slot at or beyond this size would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DatePickerHoloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.car.portal.view.CalendarView) bindings[5]
            , (com.car.portal.numberpicker.NumberPicker) bindings[3]
            , (com.car.portal.numberpicker.NumberPicker) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.car.portal.numberpicker.NumberPicker) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view hold this
        // binding, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
