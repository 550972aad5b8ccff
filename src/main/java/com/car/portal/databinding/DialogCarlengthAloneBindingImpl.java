/*
 * Binds the views of one dialog layout: a button, eighteen radio buttons and the MyRadioGroup that
 * holds them. A static id table tells ViewDataBinding.mapBindings which slot of a 21-entry array
 * each view with an id goes into. The private constructor then passes those slots to the
 * superclass fields. The only state is mDirtyFlags, guarded by the instance lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it. There are no variables or
 * observed fields, so a rebind writes nothing to the views.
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

public class DialogCarlengthAloneBindingImpl extends DialogCarlengthAloneBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot 0 is kept for the root layout, so numbering starts at 1; the highest slot, 20, is
        // why mapBindings is asked for 21 entries.
        sViewsWithIds.put(R.id.clType_Radio, 1);
        sViewsWithIds.put(R.id.clType1, 2);
        sViewsWithIds.put(R.id.clType2, 3);
        sViewsWithIds.put(R.id.clType3, 4);
        sViewsWithIds.put(R.id.clType4, 5);
        sViewsWithIds.put(R.id.clType5, 6);
        sViewsWithIds.put(R.id.clType6, 7);
        sViewsWithIds.put(R.id.clType7, 8);
        sViewsWithIds.put(R.id.clType8, 9);
        sViewsWithIds.put(R.id.clType9, 10);
        sViewsWithIds.put(R.id.clType10, 11);
        sViewsWithIds.put(R.id.clType11, 12);
        sViewsWithIds.put(R.id.clType12, 13);
        sViewsWithIds.put(R.id.clType13, 14);
        sViewsWithIds.put(R.id.clType14, 15);
        sViewsWithIds.put(R.id.clType15, 16);
        sViewsWithIds.put(R.id.clType16, 17);
        sViewsWithIds.put(R.id.clType17, 18);
        sViewsWithIds.put(R.id.clType18, 19);
        sViewsWithIds.put(R.id.alone_carType, 20);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DialogCarlengthAloneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into an array before this object exists, which is why a
        // separate private constructor takes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogCarlengthAloneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 20 (alone_carType)
        // comes first as the Button, and the radio buttons run 2, 11 to 19, then 3 to 10, so
        // clType1 is slot 2, clType10 slot 11 and clType2 slot 3. The leading 0 is the
        // observed-field count, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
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
        // Slot 0 is the root; its tag is cleared once mapping has used it, and then setRootTag
        // links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run as soon as super returns, so the all-ones start value is already
        // set here and is replaced by 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; any nonzero value means a rebind is pending.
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
        // No variable ids exist; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; after this hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
