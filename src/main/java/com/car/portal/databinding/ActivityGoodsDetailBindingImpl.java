/*
 * Concrete binding for the goods-detail layout. It locates every view once, hands the views to the
 * parent constructor and manages the two included layouts. Two static tables describe the layout
 * to mapBindings: sIncludes names the included layouts, and sViewsWithIds gives each view id its
 * slot in the returned array. The constructor casts each slot to its field type, registers the
 * included bindings as children and schedules a first bind. mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings so they stay in
 * step with this one.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    /**
     * Built once in the static block and shared by every instance; in this class both tables are
     * read only when the constructor calls mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    /**
     * Child bindings for the two included layouts, taken from slots 1 and 2 of the mapped array.
     */
    private final MytoolerBinding mytoolerBinding;
    private final ViewNothingBinding viewNothingBinding;

    static {
        // Sized 51, the same count passed to mapBindings. Slot 0 is the root, slots 1 and 2 are
        // the includes, and slots 3 to 50 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Declares that the view in slot 0 holds two includes, named mytooler and view_nothing.
        // Their bindings go to slots 1 and 2, built from R.layout.mytooler and
        // R.layout.view_nothing, and the three arrays are matched by position.
        sIncludes.setIncludes(0,
            new String[] {"mytooler", "view_nothing"},
            new int[] {1, 2},
            new int[] {R.layout.mytooler, R.layout.view_nothing});
        // Each of slots 3 to 50 is used exactly once. Renumbering an entry means changing the
        // matching bindings[...] cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_tip_trading, 3);
        sViewsWithIds.put(R.id.rl_goods_detail, 4);
        sViewsWithIds.put(R.id.sv_goods_detail, 5);
        sViewsWithIds.put(R.id.tip_trading, 6);
        sViewsWithIds.put(R.id.ll_order_info, 7);
        sViewsWithIds.put(R.id.txt_order_state_label, 8);
        sViewsWithIds.put(R.id.txt_order_state, 9);
        sViewsWithIds.put(R.id.ic_avatar, 10);
        sViewsWithIds.put(R.id.txt_name, 11);
        sViewsWithIds.put(R.id.txt_car_no, 12);
        sViewsWithIds.put(R.id.btn_order_detail, 13);
        sViewsWithIds.put(R.id.txt_provinces_start, 14);
        sViewsWithIds.put(R.id.txt_address_start, 15);
        sViewsWithIds.put(R.id.ll_start_pathway, 16);
        sViewsWithIds.put(R.id.txt_provinces_start_pathway, 17);
        sViewsWithIds.put(R.id.txt_address_start_pathway, 18);
        sViewsWithIds.put(R.id.ll_end_pathway, 19);
        sViewsWithIds.put(R.id.txt_provinces_end_pathway, 20);
        sViewsWithIds.put(R.id.txt_address_end_pathway, 21);
        sViewsWithIds.put(R.id.txt_provinces_end, 22);
        sViewsWithIds.put(R.id.txt_address_end, 23);
        sViewsWithIds.put(R.id.txt_distance, 24);
        sViewsWithIds.put(R.id.distance, 25);
        sViewsWithIds.put(R.id.local, 26);
        sViewsWithIds.put(R.id.goods_detail_tv_carArriveNum, 27);
        sViewsWithIds.put(R.id.ll_invoice, 28);
        sViewsWithIds.put(R.id.rl_look, 29);
        sViewsWithIds.put(R.id.txt_apply_num, 30);
        sViewsWithIds.put(R.id.txt_called_num, 31);
        sViewsWithIds.put(R.id.txt_viewed_num, 32);
        sViewsWithIds.put(R.id.txt_contact, 33);
        sViewsWithIds.put(R.id.goods_no, 34);
        sViewsWithIds.put(R.id.iv_copy_text, 35);
        sViewsWithIds.put(R.id.car_number, 36);
        sViewsWithIds.put(R.id.goods_type, 37);
        sViewsWithIds.put(R.id.weight, 38);
        sViewsWithIds.put(R.id.txt_time, 39);
        sViewsWithIds.put(R.id.time, 40);
        sViewsWithIds.put(R.id.price, 41);
        sViewsWithIds.put(R.id.txt_total_price, 42);
        sViewsWithIds.put(R.id.text_info_money, 43);
        sViewsWithIds.put(R.id.text_info_refund_money, 44);
        sViewsWithIds.put(R.id.head_img, 45);
        sViewsWithIds.put(R.id.name, 46);
        sViewsWithIds.put(R.id.rating_bar, 47);
        sViewsWithIds.put(R.id.call, 48);
        sViewsWithIds.put(R.id.btn_connect, 49);
        sViewsWithIds.put(R.id.btn_operation, 50);
    }

    /**
     * Maps the whole view tree once with both tables and passes the resulting 51-slot array to the
     * private constructor.
     */
    public ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. Each cast reads
        // a fixed slot; for example, R.id.btn_connect was put at 49, so bindings[49] becomes
        // btnConnect, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[45]
            , (com.baidu.idl.face.platform.ui.widget.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RatingBar) bindings[47]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            );
        // The root slot is not exposed by the parent class; here its only use is clearing its tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        this.mytoolerBinding = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Registers the include as a contained binding of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.mytoolerBinding);
        this.viewNothingBinding = (com.car.portal.databinding.ViewNothingBinding) bindings[2];
        setContainedBinding(this.viewNothingBinding);
        // Stores this binding on root so that a later bind call on the same view can return it
        // instead of building a new one.
        setRootTag(root);
        // Must come after both includes are assigned. invalidateAll calls invalidateAll on each of
        // them and would throw NullPointerException if they were still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes a nonzero flag under the same lock executeBindings uses to clear it, so writes
        // from different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mytoolerBinding.invalidateAll();
        viewNothingBinding.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mytoolerBinding.hasPendingBindings()) {
            return true;
        }
        if (viewNothingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.clickListener returns false without touching state, which tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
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
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to this binding and then to both includes, so all three observe one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mytoolerBinding.setLifecycleOwner(lifecycleOwner);
        viewNothingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the children run. A change that arrives during execution
        // therefore sets a fresh flag and is still pending afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; executing it means running each include's
        // pending bindings.
        executeBindingsOn(mytoolerBinding);
        executeBindingsOn(viewNothingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
