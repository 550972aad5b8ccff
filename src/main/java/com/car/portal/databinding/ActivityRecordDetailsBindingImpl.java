/*
 * Binds the record details screen layout to typed view fields. The public constructor has
 * mapBindings scan the inflated tree once into a 32-slot array, and the private constructor hands
 * each view, cast to its type, to the parent. The nested binding in slot 1 is watched as local
 * field 0: a whole-object change from it sets a dirty bit, and the next executeBindings clears the
 * flags and runs only that nested binding's pending pass. Invalidation, pending checks and the
 * lifecycle owner are passed down to it, while the click listener is just stored.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityRecordDetailsBindingImpl extends ActivityRecordDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the length of the array mapBindings fills: slot 0 is the root layout, slot 1 the
        // included layout, and slots 2 to 31 the id-mapped views below. The public constructor
        // repeats this number, so both must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The included layout sits under root index 0 and its binding goes to slot 1, which is why
        // the private constructor casts bindings[1] to MytoolerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // Slot numbers here must agree with the casts in the private constructor; for example
        // btn_phonecheck is stored in slot 30 and reaches the parent as its first MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.txt_insure_type, 3);
        sViewsWithIds.put(R.id.txt_out_order_no, 4);
        sViewsWithIds.put(R.id.txt_insurance_company, 5);
        sViewsWithIds.put(R.id.ll_clause_pdf, 6);
        sViewsWithIds.put(R.id.txt_electronic, 7);
        sViewsWithIds.put(R.id.txt_electronic_share, 8);
        sViewsWithIds.put(R.id.ll_insurance_state, 9);
        sViewsWithIds.put(R.id.txt_state_char, 10);
        sViewsWithIds.put(R.id.txt_applicant, 11);
        sViewsWithIds.put(R.id.txt_recognizee, 12);
        sViewsWithIds.put(R.id.txt_car_no, 13);
        sViewsWithIds.put(R.id.txt_create_time, 14);
        sViewsWithIds.put(R.id.txt_coverage, 15);
        sViewsWithIds.put(R.id.txt_desc, 16);
        sViewsWithIds.put(R.id.txt_goods_type, 17);
        sViewsWithIds.put(R.id.txt_goods_name, 18);
        sViewsWithIds.put(R.id.txt_pack_type, 19);
        sViewsWithIds.put(R.id.txt_goods_amount, 20);
        sViewsWithIds.put(R.id.ll_big_type, 21);
        sViewsWithIds.put(R.id.txt_big_type, 22);
        sViewsWithIds.put(R.id.ll_small_type, 23);
        sViewsWithIds.put(R.id.txt_small_type, 24);
        sViewsWithIds.put(R.id.txt_departure, 25);
        sViewsWithIds.put(R.id.txt_destination, 26);
        sViewsWithIds.put(R.id.txt_freight_no, 27);
        sViewsWithIds.put(R.id.txt_start_time, 28);
        sViewsWithIds.put(R.id.txt_outside_amount, 29);
        sViewsWithIds.put(R.id.btn_phonecheck, 30);
        sViewsWithIds.put(R.id.btn_surrender, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single watched nested binding; arguments follow
        // the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            );
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root layout is cleared once mapBindings has used it; setRootTag
        // then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit, since a full rebind covers it.
                mDirtyFlags = 0x4L;
        }
        // Also marks the nested binding stale, so its views are rebound in the same pass.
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
        // Work pending in the nested binding also counts, even when this binding's own flags are
        // 0.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.clickListener is accepted; any other id changes nothing and returns false,
        // telling the caller the variable belongs elsewhere.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener only; no dirty bit is set and executeBindings writes it to no view.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change arriving during it sets a new
            // bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
