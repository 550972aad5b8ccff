/*
 * Builds the concrete binding for good_info_fragment by mapping the inflated tree into a 30-slot
 * array and passing 29 of those views to GoodInfoFragmentBinding. Slot 0 is the RelativeLayout
 * root, kept privately as mboundView0; slots 1–29 come from the ID table in the static block.
 * There are no variables or observable fields, so the dirty-flag methods only track whether a
 * rebind is pending. executeBindings clears that state without touching any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class GoodInfoFragmentBindingImpl extends GoodInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts in the private constructor and stay below the
        // array size of 30 given to mapBindings; hind_text takes the last slot, 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.good_pro, 1);
        sViewsWithIds.put(R.id.line_classly, 2);
        sViewsWithIds.put(R.id.line_line, 3);
        sViewsWithIds.put(R.id.txt_line, 4);
        sViewsWithIds.put(R.id.img_line, 5);
        sViewsWithIds.put(R.id.line_register, 6);
        sViewsWithIds.put(R.id.txt_register, 7);
        sViewsWithIds.put(R.id.img_register, 8);
        sViewsWithIds.put(R.id.line_date, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.img_date, 11);
        sViewsWithIds.put(R.id.line_goods_status, 12);
        sViewsWithIds.put(R.id.txt_status, 13);
        sViewsWithIds.put(R.id.img_status, 14);
        sViewsWithIds.put(R.id.line_list, 15);
        sViewsWithIds.put(R.id.img_line_list, 16);
        sViewsWithIds.put(R.id.item_toolBar, 17);
        sViewsWithIds.put(R.id.counttext, 18);
        sViewsWithIds.put(R.id.all, 19);
        sViewsWithIds.put(R.id.unall, 20);
        sViewsWithIds.put(R.id.share, 21);
        sViewsWithIds.put(R.id.ll_choice_area, 22);
        sViewsWithIds.put(R.id.radio_group, 23);
        sViewsWithIds.put(R.id.radio_load, 24);
        sViewsWithIds.put(R.id.radio_unload, 25);
        sViewsWithIds.put(R.id.refreshLayout, 26);
        sViewsWithIds.put(R.id.listview_goodsinfo, 27);
        sViewsWithIds.put(R.id.gridview_goodsinfo, 28);
        sViewsWithIds.put(R.id.hind_text, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is one root slot plus the 29 IDs listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private GoodInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its ID was given, in the parameter order of the base
        // constructor. The first argument is bindings[19] because R.id.all maps to 19, and the
        // second is bindings[18] for counttext.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.GridView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class ever sets.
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
        // Accepts every variable id and stores nothing, since this binding declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change because 0 observable fields were registered in the
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
