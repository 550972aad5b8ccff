/*
 * Binds the check-information layout (a root LinearLayout with the included mytooler layout and 22
 * id-tagged views) to the parent's typed fields. mapBindings fills a 24-slot array from the static
 * tables. The private constructor unpacks it in the parent's parameter order, registers the
 * included binding, tags the root and invalidates. Dirty bits, read and written only inside blocks
 * synchronized on this object, record pending work. Included-view changes set bit 0x1,
 * invalidateAll resets the flags to 0x4, and executeBindings clears them before rebinding the
 * included layout.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityCheckInformationBindingImpl extends ActivityCheckInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1 the included mytooler binding, and 2 to 23 the views in the
        // id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // Slot numbers follow the order the ids are listed; for example, trunk_face is 2 and
        // txtBindDriver is 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trunk_face, 2);
        sViewsWithIds.put(R.id.txt_face_status, 3);
        sViewsWithIds.put(R.id.driver_info, 4);
        sViewsWithIds.put(R.id.txt_id_phone_status, 5);
        sViewsWithIds.put(R.id.company_info, 6);
        sViewsWithIds.put(R.id.txt_company_status, 7);
        sViewsWithIds.put(R.id.driver_check, 8);
        sViewsWithIds.put(R.id.txt_other_status, 9);
        sViewsWithIds.put(R.id.driver_service_description, 10);
        sViewsWithIds.put(R.id.driver_binding_referrer, 11);
        sViewsWithIds.put(R.id.txt_referrer_binding, 12);
        sViewsWithIds.put(R.id.driver_password, 13);
        sViewsWithIds.put(R.id.jion_conpany, 14);
        sViewsWithIds.put(R.id.img_check_Join, 15);
        sViewsWithIds.put(R.id.trunk_face_check, 16);
        sViewsWithIds.put(R.id.ll_guarantee, 17);
        sViewsWithIds.put(R.id.tv_apply_number, 18);
        sViewsWithIds.put(R.id.ll_post_address, 19);
        sViewsWithIds.put(R.id.tv_post_address, 20);
        sViewsWithIds.put(R.id.ll_invoice_title, 21);
        sViewsWithIds.put(R.id.txt_invoice, 22);
        sViewsWithIds.put(R.id.txtBindDriver, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of this many slots, so every slot number above must stay
        // below 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. The casts are in the parent's parameter order: the first
        // argument is slot 6 (company_info) and the eighth is slot 1, the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; the included binding is invalidated too, and
                // a rebind is requested for both.
                mDirtyFlags = 0x4L;
        }
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then asks the included binding outside it, so
        // no lock is held while calling into the nested binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener goes to setClickListener, and a value that is not a listener throws
        // ClassCastException; other ids return false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then the included binding, so both observe the same
        // lifecycle.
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
        // A whole-object change of the included binding ORs in bit 0x1 and keeps any 0x4 already
        // set; for example, flags of 0x4 become 0x5.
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
        // Flags drop to 0 before the included rebind, so any change arriving during it sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
