/*
 * Concrete binding for the complaint layout, including the nested toolbar binding it keeps in step
 * with itself. The constructor has mapBindings fill a 22-entry array. Entry 0 is the root, entry 1
 * is the MytoolerBinding created for the include, and entries 2–21 are the id'd views.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to that child, so
 * parent and child rebind together. The toolbar is watched as local field 0, and its changes set
 * bit 0x1 of mDirtyFlags, which is guarded by synchronized(this).
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scro_complaint, 2);
        sViewsWithIds.put(R.id.text_complaint_1, 3);
        sViewsWithIds.put(R.id.check_complaint_1, 4);
        sViewsWithIds.put(R.id.text_complaint_2, 5);
        sViewsWithIds.put(R.id.check_complaint_2, 6);
        sViewsWithIds.put(R.id.text_complaint_3, 7);
        sViewsWithIds.put(R.id.check_complaint_3, 8);
        sViewsWithIds.put(R.id.text_complaint_6, 9);
        sViewsWithIds.put(R.id.check_complaint_6, 10);
        sViewsWithIds.put(R.id.text_complaint_4, 11);
        sViewsWithIds.put(R.id.check_complaint_4, 12);
        sViewsWithIds.put(R.id.text_complaint_7, 13);
        sViewsWithIds.put(R.id.check_complaint_7, 14);
        sViewsWithIds.put(R.id.text_complaint_5, 15);
        sViewsWithIds.put(R.id.check_complaint_5, 16);
        sViewsWithIds.put(R.id.complaint_img_0, 17);
        sViewsWithIds.put(R.id.complaint_img_1, 18);
        sViewsWithIds.put(R.id.complaint_img_2, 19);
        sViewsWithIds.put(R.id.edit_extra, 20);
        sViewsWithIds.put(R.id.btn_sum, 21);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is index 0 (root), index 1 (include) and indexes 2–21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 1 reserves id 0 for includedView, which onFieldChange checks.
        // Each argument's index follows the id map. For example, textComplaint4 reads bindings[11]
        // and textComplaint6 reads bindings[9].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Registers the toolbar binding as contained by this one, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.includedView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the first pass for both this binding and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. It is kept apart from 0x1, which records a
                // toolbar change.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so one call forces both layouts to rebind.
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
        // The child counts as well: this returns true if only the toolbar has work left, even when
        // this binding's own flags are 0.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included layout follows the same lifecycle as this one.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, the included toolbar. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // BR._all sets dirty bit 0x1 and returns true to request a rebind. Other field ids
            // return false and change nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener maps to the click listener. Other ids return false.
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
        this.mClickListener = ClickListener;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the toolbar's pending bindings, so the child is
        // rebound in the same pass as the parent.
        executeBindingsOn(includedView);
    }
}
