/*
 * Binds the goods-insurance order screen: a root LinearLayout that includes the mytooler layout,
 * plus 45 views with ids, all held in one indexed bindings array. The public constructor has
 * mapBindings walk the view tree once to fill that array, and the private constructor hands each
 * slot to the superclass fields and wires up the included toolbar binding. The dirty-flag methods
 * cover this binding and the included one, so a rebind here also reaches the toolbar. The click
 * listener is only stored and is never applied by executeBindings.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityGoodsOrderInsureBindingImpl extends ActivityGoodsOrderInsureBinding  {

    /**
     * Slot table for included layouts: the layout included in slot 0 (the root LinearLayout) is
     * mytooler, and its binding is stored in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 47 counts the root (slot 0), the include (slot 1) and the 45 views with ids in
        // slots 2 to 46. Adding a view with an id means raising this number and the one passed to
        // mapBindings together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        // Maps each view id to its fixed slot in the bindings array, so mapBindings knows where to
        // put each view it finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scro_out, 2);
        sViewsWithIds.put(R.id.txt_insurance_company, 3);
        sViewsWithIds.put(R.id.ll_person_name, 4);
        sViewsWithIds.put(R.id.txt_insure_person, 5);
        sViewsWithIds.put(R.id.ll_person_name_other, 6);
        sViewsWithIds.put(R.id.txt_insure_company, 7);
        sViewsWithIds.put(R.id.ll_person_sfz, 8);
        sViewsWithIds.put(R.id.txt_pass_type, 9);
        sViewsWithIds.put(R.id.txt_sfz, 10);
        sViewsWithIds.put(R.id.ll_person_address, 11);
        sViewsWithIds.put(R.id.txt_person_address, 12);
        sViewsWithIds.put(R.id.line_person_address, 13);
        sViewsWithIds.put(R.id.txt_bus_number, 14);
        sViewsWithIds.put(R.id.txt_bus_number_hang, 15);
        sViewsWithIds.put(R.id.sp_plate_num_ext, 16);
        sViewsWithIds.put(R.id.txt_start_time, 17);
        sViewsWithIds.put(R.id.txt_start_time_desc, 18);
        sViewsWithIds.put(R.id.ll_end_time, 19);
        sViewsWithIds.put(R.id.txt_end_time, 20);
        sViewsWithIds.put(R.id.ll_start_address, 21);
        sViewsWithIds.put(R.id.txt_start_address, 22);
        sViewsWithIds.put(R.id.ll_end_address, 23);
        sViewsWithIds.put(R.id.txt_end_address, 24);
        sViewsWithIds.put(R.id.txt_goods_info, 25);
        sViewsWithIds.put(R.id.sp_goods_name, 26);
        sViewsWithIds.put(R.id.ll_packaging, 27);
        sViewsWithIds.put(R.id.txt_insure_packaging, 28);
        sViewsWithIds.put(R.id.sp_goods_packaging, 29);
        sViewsWithIds.put(R.id.ll_goods_firse, 30);
        sViewsWithIds.put(R.id.txt_goods_firse, 31);
        sViewsWithIds.put(R.id.ll_goods_second, 32);
        sViewsWithIds.put(R.id.txt_goods_second, 33);
        sViewsWithIds.put(R.id.line_goods_second, 34);
        sViewsWithIds.put(R.id.ll_goods_amount, 35);
        sViewsWithIds.put(R.id.txt_goods_amount, 36);
        sViewsWithIds.put(R.id.sp_goods_unit, 37);
        sViewsWithIds.put(R.id.ll_goods_weight, 38);
        sViewsWithIds.put(R.id.txt_goods_weight, 39);
        sViewsWithIds.put(R.id.txt_money_explain, 40);
        sViewsWithIds.put(R.id.txt_insure_money, 41);
        sViewsWithIds.put(R.id.txt_min_amount, 42);
        sViewsWithIds.put(R.id.txt_pay_money, 43);
        sViewsWithIds.put(R.id.box_ok, 44);
        sViewsWithIds.put(R.id.txt_box_ok, 45);
        sViewsWithIds.put(R.id.btn_insure, 46);
    }
    /**
     * The included toolbar's binding is held privately because the superclass has no field for it,
     * and every lifecycle, invalidate and execute call is forwarded to it by hand.
     */
    @NonNull
    private final com.car.portal.databinding.MytoolerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityGoodsOrderInsureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 47 entries indexed by the
        // slots above. The private constructor then only casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsOrderInsureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, the
        // first is slot 44 (the box_ok CheckBox) and the second is slot 46 (btn_insure). A local
        // field count of 0 means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.Button) bindings[46]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Registers the toolbar binding as a child, so it is tracked together with this binding
        // rather than on its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, then setRootTag tags the root view with this binding
        // so a later bind on the same view can find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must come after mboundView0 is assigned, because invalidateAll calls
        // mboundView0.invalidateAll and would fail on a null field if run earlier.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses. Nothing here is
            // computed from variables, so the only remaining work is to run the toolbar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. That is enough for
                // hasPendingBindings to report true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        // Schedules executeBindings to run rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding's flags or the toolbar binding still has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener is routed to setClickListener, and a value of any other type fails the
        // cast. Every other id returns false so the caller knows this binding does not hold it.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. It sets no dirty flag and requests no rebind, and
        // executeBindings never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding so both follow one owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
