/*
 * Binds the sum-money layout's 22 mapped views to the fields of its abstract parent. A static
 * table maps each id to a slot, mapBindings fills the slot array from the root, and the private
 * constructor casts each slot to the type the parent's constructor expects. The included toolbar
 * at slot 1 is a nested binding that receives every invalidation, owner change and execution call
 * passed through this one. A synchronized long of dirty bits tracks whether a pass is owed.
 * executeBindings clears the bits and only runs the include, since no expressions of this layout
 * are bound here.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivitySumMoneyBindingImpl extends ActivitySumMoneyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 21 are the
        // twenty id views listed below; the same count goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // The slot decides the argument: btn_usable_money_recharge goes to slot 9, passed first as
        // btnUsableMoneyRecharge, and driver_bankcard goes to slot 21, passed second.
        sViewsWithIds.put(R.id.im_eyes, 2);
        sViewsWithIds.put(R.id.ll_memberRecharge, 3);
        sViewsWithIds.put(R.id.txt_memberRecharge, 4);
        sViewsWithIds.put(R.id.txt_recharged_record, 5);
        sViewsWithIds.put(R.id.ll_sum_money, 6);
        sViewsWithIds.put(R.id.txt_sum_money, 7);
        sViewsWithIds.put(R.id.ll_usable_money, 8);
        sViewsWithIds.put(R.id.btn_usable_money_recharge, 9);
        sViewsWithIds.put(R.id.txt_usable_money, 10);
        sViewsWithIds.put(R.id.view_push_money_top, 11);
        sViewsWithIds.put(R.id.ll_push_money, 12);
        sViewsWithIds.put(R.id.txt_push_money, 13);
        sViewsWithIds.put(R.id.ll_freeze_money, 14);
        sViewsWithIds.put(R.id.txt_freeze_money, 15);
        sViewsWithIds.put(R.id.ll_withdraw_deposit, 16);
        sViewsWithIds.put(R.id.ll_money_detail, 17);
        sViewsWithIds.put(R.id.ll_transfer_accounts, 18);
        sViewsWithIds.put(R.id.ll_cdbc, 19);
        sViewsWithIds.put(R.id.serviceDesc, 20);
        sViewsWithIds.put(R.id.driver_bankcard, 21);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivitySumMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySumMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, the include, which onFieldChange sees as local
        // field 0. The casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Registers the include as a child binding of this one.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Must run after super has assigned includedView, since it calls into the include, and it
        // leaves the bit that starts the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // The include has separate dirty state, so it is invalidated on its own before the rebind
        // request.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock; pending work in the include alone is enough to return true.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.clickListener sets the click listener; any other id yields false so the caller knows
        // it was refused.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Stores the listener only, with no dirty bit and no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so both bindings follow one lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include counted by the 1 passed to super; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(MytoolerBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORed so bits that are already pending are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before running the include, so a change made during that pass sets new bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
