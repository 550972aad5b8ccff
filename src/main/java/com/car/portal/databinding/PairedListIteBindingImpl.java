/*
 * Binds the paired list item layout's thirteen views to typed fields and keeps a dirty flag that
 * records whether a rebind is pending. The public constructor has mapBindings walk the root view
 * into an array, with sViewsWithIds placing each id at a fixed index. The private constructor then
 * casts each slot into the parent constructor. The layout has no variables or expressions, so
 * executeBindings only clears the flag, and a rebind requested by invalidateAll changes no view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class PairedListIteBindingImpl extends PairedListIteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 12; slot 0 is left for the root, which mapBindings fills
     * without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1L before
     * any caller can read it.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.img_source, 1);
        sViewsWithIds.put(R.id.txt_loading_point, 2);
        sViewsWithIds.put(R.id.img_right, 3);
        sViewsWithIds.put(R.id.txt_target_point, 4);
        sViewsWithIds.put(R.id.txt_unload_date, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.img_contact, 7);
        sViewsWithIds.put(R.id.txt_contacts_name, 8);
        sViewsWithIds.put(R.id.img_driver, 9);
        sViewsWithIds.put(R.id.txt_driver_name, 10);
        sViewsWithIds.put(R.id.img_pre, 11);
        sViewsWithIds.put(R.id.txt_transport_cost, 12);
    }

    public PairedListIteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the root plus the 12 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PairedListIteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[7],
        // the img_contact view, goes first and the root bindings[0] goes sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.relativeItem.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, including the 0x1L set by invalidateAll, means executeBindings has
            // not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // The lock matters because Java does not guarantee that writes to a long field are
            // atomic, and hasPendingBindings reads the same field.
            mDirtyFlags = 0;
        }
    }
}
