/*
 * Concrete binding for dialog_goodtype_alone that locates views and binds no data. Its constructor
 * has mapBindings walk the tree once, putting each view in the array slot given by sViewsWithIds,
 * then hands the slots to the parent. mDirtyFlags is the only mutable state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Each of
 * these touches it under the instance lock.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public class DialogGoodtypeAloneBindingImpl extends DialogGoodtypeAloneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. Slot 0 belongs to the root, so ids start at 1, and each
        // number must match the index read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsType, 1);
        sViewsWithIds.put(R.id.goodsType1, 2);
        sViewsWithIds.put(R.id.goodsType2, 3);
        sViewsWithIds.put(R.id.goodsType3, 4);
        sViewsWithIds.put(R.id.goodsType4, 5);
        sViewsWithIds.put(R.id.goodsType5, 6);
        sViewsWithIds.put(R.id.goodsType6, 7);
        sViewsWithIds.put(R.id.goodsType7, 8);
        sViewsWithIds.put(R.id.goodsType8, 9);
        sViewsWithIds.put(R.id.goodsType9, 10);
        sViewsWithIds.put(R.id.goodsType10, 11);
        sViewsWithIds.put(R.id.goodsType11, 12);
        sViewsWithIds.put(R.id.goodsType12, 13);
        sViewsWithIds.put(R.id.goodsType13, 14);
        sViewsWithIds.put(R.id.goodsType14, 15);
        sViewsWithIds.put(R.id.goodsType15, 16);
        sViewsWithIds.put(R.id.goodsType16, 17);
        sViewsWithIds.put(R.id.goodsType17, 18);
        sViewsWithIds.put(R.id.goodsType18, 19);
        sViewsWithIds.put(R.id.goodsType19, 20);
        sViewsWithIds.put(R.id.goodsType20, 21);
        sViewsWithIds.put(R.id.choose_goodsType, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGoodtypeAloneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 23 is slot 0 plus the 22 mapped ids; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogGoodtypeAloneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: goodsType10 sits in slot
        // 11 yet is the fourth view argument, and goodsType2 in slot 3 is the fourteenth. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (com.car.portal.view.MyRadioGroup) bindings[1]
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
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            );
        // The root is not in sViewsWithIds; mapBindings places it in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a first pass is scheduled even if nothing else ever
        // invalidates it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so it reports true for every input.
        return true;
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
}
