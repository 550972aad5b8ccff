/*
 * Connects an inflated layout to its binding object. A static table gives each view id a slot.
 * mapBindings fills a 40-slot array from the root view, and the private constructor casts those
 * slots into the superclass fields. Construction ends by marking the binding dirty and requesting
 * a rebind; executeBindings then only clears the dirty flags, because no view here receives a
 * bound value. The single variable is the click listener, stored by setVariable or
 * setClickListener. mDirtyFlags is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and those methods touch it under the object's lock.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class DriverUserBindingImpl extends DriverUserBinding  {

    /**
     * Null because this layout has no included layouts, so slot lookup rests on the id table
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 39 are used and slot 0
        // is kept for the root, which is why 40 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_user_info, 1);
        sViewsWithIds.put(R.id.linear_user, 2);
        sViewsWithIds.put(R.id.driver_header, 3);
        sViewsWithIds.put(R.id.driver_tel, 4);
        sViewsWithIds.put(R.id.txt_auth, 5);
        sViewsWithIds.put(R.id.overTime, 6);
        sViewsWithIds.put(R.id.txt_mimi_logout, 7);
        sViewsWithIds.put(R.id.sum_of_money_s, 8);
        sViewsWithIds.put(R.id.sum_of_money, 9);
        sViewsWithIds.put(R.id.qrcode, 10);
        sViewsWithIds.put(R.id.driver_username, 11);
        sViewsWithIds.put(R.id.txt_create_time, 12);
        sViewsWithIds.put(R.id.ll_recharge, 13);
        sViewsWithIds.put(R.id.my_scrollview, 14);
        sViewsWithIds.put(R.id.driver_check, 15);
        sViewsWithIds.put(R.id.driver_garage, 16);
        sViewsWithIds.put(R.id.line_my_order, 17);
        sViewsWithIds.put(R.id.line_insurance, 18);
        sViewsWithIds.put(R.id.driver_account_rechange, 19);
        sViewsWithIds.put(R.id.driver_mymoney2, 20);
        sViewsWithIds.put(R.id.ll_service_tel, 21);
        sViewsWithIds.put(R.id.driver_mymoney, 22);
        sViewsWithIds.put(R.id.txt_mymoney, 23);
        sViewsWithIds.put(R.id.driver_bankcard, 24);
        sViewsWithIds.put(R.id.driver_place_order, 25);
        sViewsWithIds.put(R.id.txtTest, 26);
        sViewsWithIds.put(R.id.driver_logistics_green, 27);
        sViewsWithIds.put(R.id.wx_binding, 28);
        sViewsWithIds.put(R.id.wx_binding_status, 29);
        sViewsWithIds.put(R.id.txt_wx_binding, 30);
        sViewsWithIds.put(R.id.ali_binding, 31);
        sViewsWithIds.put(R.id.txt_ali_binding, 32);
        sViewsWithIds.put(R.id.vote, 33);
        sViewsWithIds.put(R.id.contact_driver_phone, 34);
        sViewsWithIds.put(R.id.service_driver_phone, 35);
        sViewsWithIds.put(R.id.driver_more, 36);
        sViewsWithIds.put(R.id.app_set_up, 37);
        sViewsWithIds.put(R.id.txtVersion, 38);
        sViewsWithIds.put(R.id.driver_loginout, 39);
    }
    /**
     * Root LinearLayout from slot 0. It has no entry in the id table, so slot 0 is the only way it
     * is reached.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public DriverUserBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in the call itself because Java requires the delegating constructor
        // call to come first. The count 40 must stay one more than the highest slot in
        // sViewsWithIds, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DriverUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in the table. For example, R.id.ali_binding
        // maps to 31 and R.id.app_set_up to 37, and these are the first two view arguments. The
        // leading 0 tells the superclass there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.baidu.idl.face.platform.ui.widget.CircleImageView) bindings[3]
            , (android.widget.Button) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Assigned only after the superclass constructor returns, as Java requires before instance
        // fields can be set.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout; setRootTag below then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first requested rebind sees every field set. It also replaces the
        // all-ones initial value of mDirtyFlags, which was applied when super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it asks ViewDataBinding to schedule executeBindings rather than
        // running it immediately.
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
        // Stays true only for BR.clickListener. Any other id returns false, so the caller learns
        // the variable was not taken.
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                // A value that is not a View.OnClickListener throws ClassCastException here; null
                // passes through and clears the stored listener.
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener for getClickListener to return; no dirty flag is set.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the superclass was given zero local fields, so there is nothing to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since there are no bound values to write to
            // any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
