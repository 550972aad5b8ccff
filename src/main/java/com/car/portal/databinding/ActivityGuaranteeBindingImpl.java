/*
 * Implements the guarantee screen binding: mapBindings fills 19 slots from the view tree, the
 * constructor hands 17 of them to the superclass fields, and the toolbar include is kept
 * privately. Dirty tracking is limited to an invalidate bit plus the toolbar binding's own state.
 * The click listener is stored for getClickListener but is not applied to any view by
 * executeBindings.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityGuaranteeBindingImpl extends ActivityGuaranteeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root at 0, the mytooler include at 1 and the views with ids at 2 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given its slot. The constructor below must cast the same slot to the matching
        // view type, or it fails with ClassCastException.
        sViewsWithIds.put(R.id.cv_search, 2);
        sViewsWithIds.put(R.id.ll_guarantee_info, 3);
        sViewsWithIds.put(R.id.head_img, 4);
        sViewsWithIds.put(R.id.tv_guarantor_name, 5);
        sViewsWithIds.put(R.id.tv_guarantor_phone, 6);
        sViewsWithIds.put(R.id.ll_guarantee_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.ll_company_name, 10);
        sViewsWithIds.put(R.id.et_company_name, 11);
        sViewsWithIds.put(R.id.ll_company_abbreviate, 12);
        sViewsWithIds.put(R.id.et_company_abbreviate, 13);
        sViewsWithIds.put(R.id.ll_company_address, 14);
        sViewsWithIds.put(R.id.tv_company_addresas, 15);
        sViewsWithIds.put(R.id.ll_guarantee_audit, 16);
        sViewsWithIds.put(R.id.et_company_audit, 17);
        sViewsWithIds.put(R.id.company_info_update, 18);
    }
    /**
     * Private holder for the toolbar binding, which the superclass does not expose. Calls are
     * forwarded to it by hand.
     */
    @NonNull
    private final com.car.portal.databinding.MytoolerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityGuaranteeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGuaranteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the first is slot 18
        // (company_info_update) and the last is slot 9 (tv_phone). A local field count of 0 means
        // no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Registers the toolbar as a child binding so the two are tracked together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag tags the root with this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must follow the assignment of mboundView0, which invalidateAll uses.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included toolbar has expressions to run, so after clearing its own flags this
        // method just runs the toolbar's.
        executeBindingsOn(mboundView0);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit makes hasPendingBindings report true until
                // executeBindings runs. requestRebind then schedules that run.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work that only the toolbar binding has.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener goes to setClickListener, and any other id returns false to signal the
        // variable is not held here.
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
        // Stores the listener without marking anything dirty, so no rebind follows from this call.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the toolbar binding follows the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
