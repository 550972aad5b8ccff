/*
 * Concrete binding for dialog_goods_type_new2 that locates its views once and hands them to the
 * abstract parent. The public constructor asks ViewDataBinding.mapBindings to walk the root and
 * fill a 27-slot array, slot 0 for the root and slots 1 to 26 for the ids in sViewsWithIds; the
 * private constructor then casts each slot to the matching parent parameter. With no variables and
 * no observed fields, the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings clears that state without touching any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.view.MyRadioGroup;

public class DialogGoodsTypeNew2BindingImpl extends DialogGoodsTypeNew2Binding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example R.id.tv_cancel maps to
        // 2, so bindings[2] becomes the parent's tvCancel. No id maps to 0, which holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.txt_pick_type, 6);
        sViewsWithIds.put(R.id.rlv_car_loading, 7);
        sViewsWithIds.put(R.id.btn_customize, 8);
        sViewsWithIds.put(R.id.edit_weight_1, 9);
        sViewsWithIds.put(R.id.edit_weight_2, 10);
        sViewsWithIds.put(R.id.edit_bulk_1, 11);
        sViewsWithIds.put(R.id.edit_bulk_2, 12);
        sViewsWithIds.put(R.id.edit_money, 13);
        sViewsWithIds.put(R.id.txt_transport_money, 14);
        sViewsWithIds.put(R.id.txt_invoice_money, 15);
        sViewsWithIds.put(R.id.radio_group, 16);
        sViewsWithIds.put(R.id.edit_info_money, 17);
        sViewsWithIds.put(R.id.cb_info_money_refund, 18);
        sViewsWithIds.put(R.id.ll_info_money_refund, 19);
        sViewsWithIds.put(R.id.edit_info_money_refund, 20);
        sViewsWithIds.put(R.id.edit_info_money_refund_line, 21);
        sViewsWithIds.put(R.id.ll_total_money, 22);
        sViewsWithIds.put(R.id.edit_total_money, 23);
        sViewsWithIds.put(R.id.choose_goodsType, 24);
        sViewsWithIds.put(R.id.location_center, 25);
        sViewsWithIds.put(R.id.tv_cancel2, 26);
    }
    /**
     * The root RelativeLayout, kept here because the parent declares no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogGoodsTypeNew2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest index in sViewsWithIds (26), leaving slot 0 for the
        // root; an id given index 27 would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogGoodsTypeNew2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds: slot 8 is R.id.btn_customize, cast to Button
        // for btnCustomize, and slot 26 is R.id.tv_cancel2 for tvCancel2. The 0 local field count
        // matches onFieldChange, which tracks nothing.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (CheckBox) bindings[18]
            , (TextView) bindings[24]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[17]
            , (EditText) bindings[20]
            , (View) bindings[21]
            , (EditText) bindings[13]
            , (EditText) bindings[23]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[25]
            , (MyRadioGroup) bindings[16]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag records this binding against
        // root, so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the pending-rebind state is set only after every field and the root tag
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag used here, replacing the all-ones starting value;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending: 0x1 after invalidateAll gives true, and 0
            // after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for every id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // then reads false; no view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
