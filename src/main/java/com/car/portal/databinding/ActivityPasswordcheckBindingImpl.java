/*
 * Concrete binding for activity_passwordcheck. A static table gives each view id a fixed slot,
 * mapBindings fills a 20-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's view fields. The only variable is the click listener; it is
 * stored, but no binding expression reads it, so executeBindings just clears the dirty flags.
 * Every read or write of the flags is synchronized on the binding itself.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityPasswordcheckBindingImpl extends ActivityPasswordcheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of views in the layout, not the field order, and slot 0
        // holds the CoordinatorLayout root, which is why ids start at 1. For example,
        // R.id.text_num_0 maps to slot 18, after text_num_9 at 17, and bindings[18] becomes
        // textNum0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_message, 3);
        sViewsWithIds.put(R.id.pass_edit, 4);
        sViewsWithIds.put(R.id.line_pass_bottom, 5);
        sViewsWithIds.put(R.id.Line_bom, 6);
        sViewsWithIds.put(R.id.rl_forget, 7);
        sViewsWithIds.put(R.id.tv_forget, 8);
        sViewsWithIds.put(R.id.text_num_1, 9);
        sViewsWithIds.put(R.id.text_num_2, 10);
        sViewsWithIds.put(R.id.text_num_3, 11);
        sViewsWithIds.put(R.id.text_num_4, 12);
        sViewsWithIds.put(R.id.text_num_5, 13);
        sViewsWithIds.put(R.id.text_num_6, 14);
        sViewsWithIds.put(R.id.text_num_7, 15);
        sViewsWithIds.put(R.id.text_num_8, 16);
        sViewsWithIds.put(R.id.text_num_9, 17);
        sViewsWithIds.put(R.id.text_num_0, 18);
        sViewsWithIds.put(R.id.text_num_d, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPasswordcheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: slot 0 for the root plus the 19 ids in the table, so every index
        // up to 19 has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the parent's parameter order, so LineBom comes
        // from slot 6 and imgClose from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.car.portal.view.PassEditView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which records this binding on
        // the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after field initialisation, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No dirty bit is set and no rebind is requested. Since executeBindings never reads the
        // listener, replacing it changes nothing in the views.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no change notification can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
