/*
 * Concrete binding for activity_set_up: it walks the inflated tree once, stores each view found by
 * id into the parent's final fields, and forwards lifecycle, invalidation and rebinding to the
 * included mytooler binding. The layout has no binding expressions of its own, so executeBindings
 * only clears the dirty mask and runs the included binding. A catch-all change from the include
 * sets bit 0x1, invalidateAll sets 0x2, and hasPendingBindings stays true while this mask or the
 * include has pending work.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivitySetUpBindingImpl extends ActivitySetUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the slot count: slot 0 is the root, slot 1 the include, and slots 2 to 35 the
        // views with ids below. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Declares that the root at slot 0 contains one include of layout mytooler, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // Maps each view resource id to its slot. For example, R.id.tv_font_size lands in slot 8,
        // which the private constructor casts to TextView and passes as tvFontSize.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notification, 2);
        sViewsWithIds.put(R.id.icon_notification, 3);
        sViewsWithIds.put(R.id.arrow_notification, 4);
        sViewsWithIds.put(R.id.txt_notification_state, 5);
        sViewsWithIds.put(R.id.txt_notification_suspensio, 6);
        sViewsWithIds.put(R.id.ll_font_size, 7);
        sViewsWithIds.put(R.id.tv_font_size, 8);
        sViewsWithIds.put(R.id.ll_hmc_prompt, 9);
        sViewsWithIds.put(R.id.icon_hmc_prompt, 10);
        sViewsWithIds.put(R.id.switch_hint, 11);
        sViewsWithIds.put(R.id.txt_hmc_hint, 12);
        sViewsWithIds.put(R.id.ll_hmc_im_prompt, 13);
        sViewsWithIds.put(R.id.icon_im_prompt, 14);
        sViewsWithIds.put(R.id.switch_im_hint, 15);
        sViewsWithIds.put(R.id.txt_hmc_im_hint, 16);
        sViewsWithIds.put(R.id.ll_location, 17);
        sViewsWithIds.put(R.id.icon_location, 18);
        sViewsWithIds.put(R.id.btn_close_location, 19);
        sViewsWithIds.put(R.id.txt_location, 20);
        sViewsWithIds.put(R.id.txt_location_right, 21);
        sViewsWithIds.put(R.id.boss_checkUpdate, 22);
        sViewsWithIds.put(R.id.icon_update, 23);
        sViewsWithIds.put(R.id.driver_hasNewVersion, 24);
        sViewsWithIds.put(R.id.text_update, 25);
        sViewsWithIds.put(R.id.driver_aboutUs, 26);
        sViewsWithIds.put(R.id.icon_about, 27);
        sViewsWithIds.put(R.id.txt_version, 28);
        sViewsWithIds.put(R.id.text_about, 29);
        sViewsWithIds.put(R.id.ll_setting, 30);
        sViewsWithIds.put(R.id.icon_setting, 31);
        sViewsWithIds.put(R.id.text_setting, 32);
        sViewsWithIds.put(R.id.ll_user_eliminate, 33);
        sViewsWithIds.put(R.id.icon_eliminate, 34);
        sViewsWithIds.put(R.id.text_eliminate, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-entry Object array from the tree under root, guided by the two
        // static tables, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the only observed field, with
        // local field id 0. Each cast's slot must agree with the id table, or the wrong view is
        // wired or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root during mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass; without it nothing would be bound after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with bit 0x2 before invalidating the
                // include and scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Checked after the local mask, so pending work in the include alone still reports true.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the included mytooler binding; any other id reports no change.
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // Only the catch-all id marks this binding dirty; other field ids from the include
            // return false and trigger nothing here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the include is bound, so a change arriving
            // during that pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): null
    flag mapping end*/
}
