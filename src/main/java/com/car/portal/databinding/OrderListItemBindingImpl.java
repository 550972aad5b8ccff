/*
 * Binds the order_list_item layout: a LinearLayout root holding thirteen TextViews found by id.
 * The public constructor asks mapBindings for a fourteen-slot array, and the private constructor
 * casts each slot into the base class's alphabetically ordered parameters. It then clears the
 * root's tag, records the binding on the root and schedules a first rebind. With no variables,
 * each rebind only resets mDirtyFlags.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class OrderListItemBindingImpl extends OrderListItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order: title at 1, then first through twelfth at 2 to 13. Slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_title, 1);
        sViewsWithIds.put(R.id.order_first, 2);
        sViewsWithIds.put(R.id.order_second, 3);
        sViewsWithIds.put(R.id.order_third, 4);
        sViewsWithIds.put(R.id.order_forth, 5);
        sViewsWithIds.put(R.id.order_fifth, 6);
        sViewsWithIds.put(R.id.order_sixth, 7);
        sViewsWithIds.put(R.id.order_seventh, 8);
        sViewsWithIds.put(R.id.order_eighth, 9);
        sViewsWithIds.put(R.id.order_ninth, 10);
        sViewsWithIds.put(R.id.order_tenth, 11);
        sViewsWithIds.put(R.id.order_eleventh, 12);
        sViewsWithIds.put(R.id.order_twelfth, 13);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderListItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in alphabetical parameter order, so the slot numbers jump around. For
        // example, orderEighth comes first and takes slot 9 because R.id.order_eighth maps to 9;
        // orderTwelfth comes last and takes slot 13. Any change in ids or fields must keep these
        // two lists in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all bits set to 0x1, and a
        // rebind is requested.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
