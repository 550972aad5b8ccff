/*
 * Concrete binding for commission_list_item, whose root is a RelativeLayout and which declares no
 * variables. A static table maps each view id to a slot in a 14-entry bindings array, with slot 0
 * holding the root. The private constructor casts the slots to the base class's view fields and
 * keeps the root in mboundView0. Dirty state is one long guarded by the instance lock, and
 * executeBindings only clears it because nothing is written to any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class CommissionListItemBindingImpl extends CommissionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1 to 13 in table order. For example, R.id.img_isinvaild maps to slot 13, which
        // the constructor passes as its first view argument, imgIsinvaild.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.img_lianxiren, 2);
        sViewsWithIds.put(R.id.line_connect, 3);
        sViewsWithIds.put(R.id.txt_lianxi, 4);
        sViewsWithIds.put(R.id.txt_contacts_name, 5);
        sViewsWithIds.put(R.id.txt_boss_name, 6);
        sViewsWithIds.put(R.id.txt_mudi, 7);
        sViewsWithIds.put(R.id.txt_target_point, 8);
        sViewsWithIds.put(R.id.txt_riqi, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.txt_jine, 11);
        sViewsWithIds.put(R.id.txt_money, 12);
        sViewsWithIds.put(R.id.img_isinvaild, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CommissionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the 13 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommissionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here do not follow parameter order. Each one must stay aligned with the id
        // table above whenever either of them changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root cast to RelativeLayout, so this cast fails if the layout's root
        // element has any other type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 0x1 is written here; any nonzero value makes hasPendingBindings
                // return true.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
