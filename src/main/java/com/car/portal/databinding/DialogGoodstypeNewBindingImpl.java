/*
 * Concrete binding for dialog_goodstype_new that locates its views once. mapBindings fills a
 * 19-slot array from the root, with slot 0 for the root and slots 1 to 18 for the ids in
 * sViewsWithIds, and the private constructor casts each slot into the parent's parameter order.
 * The dirty flag only records a pending rebind, and executeBindings clears it without updating any
 * view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;
import com.car.portal.widget.LineWrapRadioGroup;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DialogGoodstypeNewBindingImpl extends DialogGoodstypeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table; for example R.id.sp_money_unit maps to 16, so bindings[16] becomes the
        // Spinner spMoneyUnit. No id uses 0, which holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.goodsType, 6);
        sViewsWithIds.put(R.id.txt_pack_up_goods, 7);
        sViewsWithIds.put(R.id.edit_goods, 8);
        sViewsWithIds.put(R.id.img_goodtype_close, 9);
        sViewsWithIds.put(R.id.id_flowlayout, 10);
        sViewsWithIds.put(R.id.edit_weight_1, 11);
        sViewsWithIds.put(R.id.edit_weight_2, 12);
        sViewsWithIds.put(R.id.edit_bulk_1, 13);
        sViewsWithIds.put(R.id.edit_bulk_2, 14);
        sViewsWithIds.put(R.id.edit_money, 15);
        sViewsWithIds.put(R.id.sp_money_unit, 16);
        sViewsWithIds.put(R.id.edit_info_money, 17);
        sViewsWithIds.put(R.id.choose_goodsType, 18);
    }
    /**
     * The root RelativeLayout, kept here because the parent has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogGoodstypeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest index, 18, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogGoodstypeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds: slot 6 is R.id.goodsType cast to
        // LineWrapRadioGroup, and slot 18 is R.id.choose_goodsType cast to Button.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (Button) bindings[18]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[17]
            , (EditText) bindings[15]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (LineWrapRadioGroup) bindings[6]
            , (TagFlowLayout) bindings[10]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (Spinner) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it, so the binding
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the pending-rebind state is set only once every field exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, replacing the all-ones starting value; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: 0x1 after invalidateAll, 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, so hasPendingBindings then
            // reads false.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
