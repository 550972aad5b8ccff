/*
 * Concrete popu_link binding. The id table sends sixteen child views to slots 1 to 16, mapBindings
 * fills slot 0 with the root RelativeLayout, and the private constructor casts every slot into the
 * superclass fields. There are no variables or observable fields, so the binding methods only
 * manage a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class PopuLinkBindingImpl extends PopuLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the put calls below, not the order of the superclass
     * fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img_cart, 2);
        sViewsWithIds.put(R.id.txt_goods, 3);
        sViewsWithIds.put(R.id.txt_no_choice_goods, 4);
        sViewsWithIds.put(R.id.line_goods, 5);
        sViewsWithIds.put(R.id.txt_contacts_name, 6);
        sViewsWithIds.put(R.id.txt_loading_date, 7);
        sViewsWithIds.put(R.id.txt_receipt_point, 8);
        sViewsWithIds.put(R.id.line_drivers, 9);
        sViewsWithIds.put(R.id.txt_driver_name, 10);
        sViewsWithIds.put(R.id.txt_arrived_date, 11);
        sViewsWithIds.put(R.id.txt_no_choice_driver, 12);
        sViewsWithIds.put(R.id.line_choice, 13);
        sViewsWithIds.put(R.id.line_cencel, 14);
        sViewsWithIds.put(R.id.line_center, 15);
        sViewsWithIds.put(R.id.close, 16);
    }

    public PopuLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the sixteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopuLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the alphabetical superclass parameters, so slots are taken out of
        // order; for example, close comes first from slot 16 and relaLink comes eighth from slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag is cleared once mapBindings has read it, then setRootTag stores this
        // binding on the root.
        this.relaLink.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field change is ever handled
        // here.
        switch (localFieldId) {
            default:
                return false;
        }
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
