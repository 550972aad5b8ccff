/*
 * Concrete binding for dialog_share_screenshot. A single mapBindings pass over the root finds
 * fifteen views by id, and the private constructor casts each slot to its widget type and hands
 * them to the parent. The root RelativeLayout is kept in mboundView0. No variables or observable
 * fields exist, so the only state is mDirtyFlags, which is set on invalidation and cleared by
 * executeBindings, always under the instance lock.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class DialogShareScreenshotBindingImpl extends DialogShareScreenshotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 15. Slot 0 is reserved for the root, which is why the array
        // size passed below is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_app_logo, 1);
        sViewsWithIds.put(R.id.txt_app_name, 2);
        sViewsWithIds.put(R.id.con_layout, 3);
        sViewsWithIds.put(R.id.line_core, 4);
        sViewsWithIds.put(R.id.line_core2, 5);
        sViewsWithIds.put(R.id.txt_content, 6);
        sViewsWithIds.put(R.id.img_head, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.txt_time, 9);
        sViewsWithIds.put(R.id.txt_start_city, 10);
        sViewsWithIds.put(R.id.txt_start_distrct, 11);
        sViewsWithIds.put(R.id.txt_distance, 12);
        sViewsWithIds.put(R.id.txt_end_city, 13);
        sViewsWithIds.put(R.id.txt_end_distrct, 14);
        sViewsWithIds.put(R.id.btn_share, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogShareScreenshotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root plus fifteen ids. For example, R.id.txt_time maps to 9, and
        // bindings[9] is the last argument below, becoming txtTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogShareScreenshotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, bindings[15] comes first because btnShare is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true from the start and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever value was there, including the all-ones initial value, with
                // the single bit 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, such as the 1 set by invalidateAll or the
            // all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
