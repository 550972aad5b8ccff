/*
 * Concrete binding for agreement_list_item, with no variables or expressions. The constructor has
 * mapBindings fill an array slot for each of the nine id'd views. It passes them to the parent in
 * alphabetical order and tags the RelativeLayout root. One dirty flag tracks pending rebinds.
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class AgreementListItemBindingImpl extends AgreementListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registration order sets the slots: img_isinvaild is 1 and txt_agreement_data is 9. Slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_isinvaild, 1);
        sViewsWithIds.put(R.id.line_connect, 2);
        sViewsWithIds.put(R.id.txt_lianxi, 3);
        sViewsWithIds.put(R.id.txt_contacts_name, 4);
        sViewsWithIds.put(R.id.txt_boss_name, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.txt_target_point, 7);
        sViewsWithIds.put(R.id.txt_card, 8);
        sViewsWithIds.put(R.id.txt_agreement_data, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AgreementListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AgreementListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txt_agreement_data is registered at slot 9, so bindings[9] is passed third, in
        // txtAgreementData's place. view_divider at slot 6 is passed last as viewDivider.
        // lineConnect needs its view to be a LinearLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Unlike the other item layouts, this root must be a RelativeLayout, or the cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set.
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
        // Returns true for any id and stores nothing, since this binding has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
