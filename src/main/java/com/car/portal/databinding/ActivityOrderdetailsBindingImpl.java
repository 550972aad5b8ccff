/*
 * Binding for the activity_orderdetails layout: finds its views by id and binds the included mytooler and hands them to ActivityOrderdetailsBinding;
 * the click listener goes to the views the layout binds it to.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

/**
 * Concrete binding for activity_orderdetails: it unpacks the 58 slots of the inflated tree into
 * the fields of ActivityOrderdetailsBinding and tracks what needs rebinding in mDirtyFlags. On
 * each pass it gives the stored listener to the same 17 views and then rebinds the included
 * toolbar.
 */
public class ActivityOrderdetailsBindingImpl extends ActivityOrderdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 58 slots: 0 is the root, 17 is the toolbar include, and 1 to 16 and 18 to 57 are the
        // views with ids below. The count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Declares that the root (slot 0) holds one include of R.layout.mytooler, whose binding is
        // stored in slot 17, so bindings[17] is a MytoolerBinding rather than a View.
        sIncludes.setIncludes(0, new String[] {"mytooler"}, new int[] {17}, new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to a slot; for example, R.id.btn_yes goes to 7, so
        // bindings[7] becomes the Button passed as the seventh view argument below. Slot 17 is
        // absent here because the include fills it.
        sViewsWithIds.put(R.id.btn_check_process_node, 1);
        sViewsWithIds.put(R.id.btn_insurance_detaile, 2);
        sViewsWithIds.put(R.id.btn_insurance_pdf, 3);
        sViewsWithIds.put(R.id.btn_look_refund_money, 4);
        sViewsWithIds.put(R.id.btn_no, 5);
        sViewsWithIds.put(R.id.btn_operation, 6);
        sViewsWithIds.put(R.id.btn_yes, 7);
        sViewsWithIds.put(R.id.cv_cancel, 8);
        sViewsWithIds.put(R.id.cvDriverInfo, 9);
        sViewsWithIds.put(R.id.cvGoodsInfo, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.dividerAddress, 12);
        sViewsWithIds.put(R.id.dividerMemo, 13);
        sViewsWithIds.put(R.id.img_arrow_1, 14);
        sViewsWithIds.put(R.id.img_order_cp, 15);
        sViewsWithIds.put(R.id.img_status_close, 16);
        sViewsWithIds.put(R.id.ll_car_money, 18);
        sViewsWithIds.put(R.id.llInfo, 19);
        sViewsWithIds.put(R.id.llInfo1, 20);
        sViewsWithIds.put(R.id.ll_info_money_refund, 21);
        sViewsWithIds.put(R.id.llIns, 22);
        sViewsWithIds.put(R.id.llInsNull, 23);
        sViewsWithIds.put(R.id.ll_status, 24);
        sViewsWithIds.put(R.id.llUpdateTime, 25);
        sViewsWithIds.put(R.id.rvProcessNode, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.textActualMoney, 28);
        sViewsWithIds.put(R.id.text_car_money, 29);
        sViewsWithIds.put(R.id.textCarMoney1, 30);
        sViewsWithIds.put(R.id.textCarTime, 31);
        sViewsWithIds.put(R.id.textCardId, 32);
        sViewsWithIds.put(R.id.textGoodMemo, 33);
        sViewsWithIds.put(R.id.text_info_money, 34);
        sViewsWithIds.put(R.id.textInfoMoneyRefund, 35);
        sViewsWithIds.put(R.id.textInsuranceState, 36);
        sViewsWithIds.put(R.id.textSafeMoney, 37);
        sViewsWithIds.put(R.id.textUpdateTime, 38);
        sViewsWithIds.put(R.id.txt_call_driver, 39);
        sViewsWithIds.put(R.id.txt_cancel_tag, 40);
        sViewsWithIds.put(R.id.txtCarMoneyDesc, 41);
        sViewsWithIds.put(R.id.txt_car_money_txt, 42);
        sViewsWithIds.put(R.id.txt_card_track, 43);
        sViewsWithIds.put(R.id.txtContractPrompts, 44);
        sViewsWithIds.put(R.id.txt_create_contract, 45);
        sViewsWithIds.put(R.id.txt_deal_desc, 46);
        sViewsWithIds.put(R.id.txt_driver_name, 47);
        sViewsWithIds.put(R.id.txt_good_address, 48);
        sViewsWithIds.put(R.id.txt_insurance_pay, 49);
        sViewsWithIds.put(R.id.txt_invoice, 50);
        sViewsWithIds.put(R.id.txtInvoiceStatus, 51);
        sViewsWithIds.put(R.id.txtLoadTimeLabel, 52);
        sViewsWithIds.put(R.id.txtOrderId, 53);
        sViewsWithIds.put(R.id.txt_order_state, 54);
        sViewsWithIds.put(R.id.txtPayState, 55);
        sViewsWithIds.put(R.id.txtProcessInfoMoney, 56);
        sViewsWithIds.put(R.id.txt_status, 57);
    }

    public ActivityOrderdetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of length 58 filled by
        // slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private ActivityOrderdetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the binding for one observed field, which onFieldChange handles as
        // localFieldId 0. The casts must follow the slot table above, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (MytoolerBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (com.car.portal.view.LinearGradientTextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (com.car.portal.view.LinearGradientTextView) bindings[57]
            );
        // The root's tag is cleared once mapBindings has used it, and setRootTag then attaches
        // this binding to the root view.
        root.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(includedView);
        setRootTag(root);
        // Schedules the first pass, so the listeners and the toolbar are bound even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the full-rebind bit, and a pending 0x1 can be
            // dropped because 0x2 alone already passes the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately; executeBindings
        // later flushes it through executeBindingsOn.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if any flag is set here; otherwise the answer falls to the
            // toolbar binding, so a dirty toolbar alone still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includedView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.clickListener is accepted, and any other id returns false. A clickListener value
        // that is not a View.OnClickListener throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value. A null listener is stored too, and that pass then removes the
        // listeners from all 17 views.
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 is shared with toolbar changes in onFieldChange, and both lead to the same
            // listener pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of local field 0 marks the binding dirty; any other
        // field id returns false and changes nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding observes the same lifecycle owner as this
        // one.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout's onClick="@{clickListener}" views.
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs only when a relevant bit is set. Flags 0x2 from invalidateAll or 0x1 from
            // setClickListener both give a nonzero AND with 0x3, while 0x0 after an earlier pass
            // skips it.
            View[] clickable = {btnCheckProcessNode, btnInsuranceDetaile, btnInsurancePdf, btnLookRefundMoney, btnOperation, imgOrderCp,
                    imgStatusClose, llCarMoney, textCarMoney, txtCallDriver, txtCarMoneyTxt, txtCardTrack, txtCreateContract, txtDealDesc,
                    txtGoodAddress, txtInsurancePay, txtInvoice};
            // Every view gets the same listener instance, so any per-view handling has to happen
            // inside the listener, for example by checking the clicked view's id.
            for (View v : clickable) v.setOnClickListener(mClickListener);
        }
        // This runs on every pass, after this binding's own work, so the toolbar's pending
        // bindings are flushed even when no bit of this binding was set.
        executeBindingsOn(includedView);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
