/*
 * Maps the twelve views with ids in dialog_carlength into the fields that DialogCarlengthBinding
 * declares. A static table gives each id a slot in a 13-entry array that
 * ViewDataBinding.mapBindings fills, with slot 0 holding the RelativeLayout root. The private
 * constructor forwards the slots in the superclass parameter order. Binding state is only
 * mDirtyFlags under the instance lock; with no variables or observed fields, a rebind just clears
 * it.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class DialogCarlengthBindingImpl extends DialogCarlengthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot 0 belongs to the root, so ids start at 1; the highest slot, 12, makes the array
        // size 13.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.userCarType, 6);
        sViewsWithIds.put(R.id.clType, 7);
        sViewsWithIds.put(R.id.txt_pack_up_length, 8);
        sViewsWithIds.put(R.id.editText_carLength, 9);
        sViewsWithIds.put(R.id.litePalCarType, 10);
        sViewsWithIds.put(R.id.txt_pack_up_car, 11);
        sViewsWithIds.put(R.id.choose_carType, 12);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogCarlengthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be collected before the object exists, hence the chained private
        // constructor that takes the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCarlengthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: cardView comes from slot 5, chooseCarType from 12
        // and view from 4, so this list and the table have to change together. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (com.car.portal.widget.LineWrapRadioGroup) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.car.portal.widget.LineWrapRadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and then setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks a pending rebind.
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
        // No variable ids exist; every call ignores the value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
