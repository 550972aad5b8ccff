/*
 * Concrete binding for fragment_goods_resources. The constructor gathers the root RelativeLayout
 * and fifteen id'd views into a sixteen-slot array and passes them to the parent in its parameter
 * order. It then clears the root's tag, records itself on the root and schedules a bind. With no
 * variables and no observed fields, the binding cycle only sets the dirty flag and later clears
 * it.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class FragmentGoodsResourcesBindingImpl extends FragmentGoodsResourcesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the layout order, from head_title down to item_null_tips_rl. Slot 0
        // is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_title, 1);
        sViewsWithIds.put(R.id.main_current_location, 2);
        sViewsWithIds.put(R.id.btn_head_start, 3);
        sViewsWithIds.put(R.id.btn_head_nearby, 4);
        sViewsWithIds.put(R.id.line_classly, 5);
        sViewsWithIds.put(R.id.txt_strat, 6);
        sViewsWithIds.put(R.id.txt_end, 7);
        sViewsWithIds.put(R.id.txt_search, 8);
        sViewsWithIds.put(R.id.line_type_date_length, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.txt_car_length, 11);
        sViewsWithIds.put(R.id.txt_car_type, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.list_main, 14);
        sViewsWithIds.put(R.id.item_null_tips_rl, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentGoodsResourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root plus fifteen id'd views. It must grow with any new map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsResourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into the parent's parameter order. For example, btn_head_nearby
        // (slot 4) comes before btn_head_start (slot 3), and txt_strat (slot 6) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the layout's root, a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the scheduled
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, like every other access to mDirtyFlags here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
