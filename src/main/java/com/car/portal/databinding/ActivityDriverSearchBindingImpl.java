/*
 * Concrete ActivityDriverSearchBinding that maps the layout's eleven id-bearing views and its
 * LinearLayout root into the abstract class's fields. It keeps one dirty-flag word that decides
 * whether a rebind is pending. Construction builds the bindings array with mapBindings, casts each
 * slot into the superclass constructor, tags the root and calls invalidateAll. No local field is
 * observed and executeBindings touches no view, so a pass only resets the flags and
 * setClickListener only stores the listener.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityDriverSearchBindingImpl extends ActivityDriverSearchBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1. driver_list_listView takes slot 11, yet the
        // constructor passes it first because the superclass lists driverListListView first.
        sViewsWithIds.put(R.id.driver_list_title, 1);
        sViewsWithIds.put(R.id.line_title, 2);
        sViewsWithIds.put(R.id.driver_slt_length, 3);
        sViewsWithIds.put(R.id.driver_slt_length2, 4);
        sViewsWithIds.put(R.id.driver_slt_width, 5);
        sViewsWithIds.put(R.id.driver_slt_day, 6);
        sViewsWithIds.put(R.id.txt_day, 7);
        sViewsWithIds.put(R.id.img_day, 8);
        sViewsWithIds.put(R.id.view_split, 9);
        sViewsWithIds.put(R.id.txt_no_one_warn, 10);
        sViewsWithIds.put(R.id.driver_list_listView, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverSearchBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 12 covers root slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDriverSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[11]
            , (com.car.portal.view.QueryTitleView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set; requestRebind then schedules a pass.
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.clickListener are rejected with false; BR.clickListener must carry an
        // OnClickListener or null, or the cast throws.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from seeing a half-finished update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
