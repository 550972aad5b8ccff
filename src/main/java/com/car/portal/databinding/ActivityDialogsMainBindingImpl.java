/*
 * Binds the dialog layout's views to typed fields. The constructor asks the base class to map the
 * inflated tree into a 14-slot array, using sViewsWithIds to place each id'd view. It hands slots
 * 1 to 13 to the parent constructor and keeps slot 0, the root LinearLayout. The only variable is
 * the click listener, which setVariable and setClickListener store in mClickListener. mDirtyFlags
 * is guarded by this object's monitor: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityDialogsMainBindingImpl extends ActivityDialogsMainBinding  {

    /**
     * No included layouts, so this null table is what mapBindings receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because the
        // root is stored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.img_detail, 2);
        sViewsWithIds.put(R.id.img_phone, 3);
        sViewsWithIds.put(R.id.image_person, 4);
        sViewsWithIds.put(R.id.text_head, 5);
        sViewsWithIds.put(R.id.text_company_detail, 6);
        sViewsWithIds.put(R.id.text_company_info, 7);
        sViewsWithIds.put(R.id.text_person, 8);
        sViewsWithIds.put(R.id.driver_head_img, 9);
        sViewsWithIds.put(R.id.comany_detail_img, 10);
        sViewsWithIds.put(R.id.company_info_img, 11);
        sViewsWithIds.put(R.id.driver_info_img, 12);
        sViewsWithIds.put(R.id.close_btn, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDialogsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so the array holds indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDialogsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Slots are reordered to match the parent constructor's
        // parameters: close_btn, mapped to 13 above, arrives first as the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so the marker used while mapping does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial all-ones value.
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
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout; for BR.clickListener, a non-listener object fails the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No dirty bit is set here; the value is only kept for getClickListener.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change report leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so binding only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
