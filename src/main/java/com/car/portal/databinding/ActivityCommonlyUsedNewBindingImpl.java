/*
 * Concrete binding for activity_commonly_used_new with no includes and no observed fields. The
 * constructor maps the tree into a 14-slot array, with the RelativeLayout root at 0 and the
 * thirteen id views at 1 to 13 in layout order. It reorders them into the superclass's
 * alphabetical parameter list and keeps the root for itself. The only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings; since no view takes a bound value, a rebind only
 * resets the flags.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityCommonlyUsedNewBindingImpl extends ActivityCommonlyUsedNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so no include table is passed to mapBindings.
        sIncludes = null;
        // Each value is the bindings slot the private constructor casts from; for example, btn_all
        // sits at 12 and is read as (Button) bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_bar, 1);
        sViewsWithIds.put(R.id.et_search_start_city, 2);
        sViewsWithIds.put(R.id.et_search_end_city, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_search_reset, 5);
        sViewsWithIds.put(R.id.refresh_commonly, 6);
        sViewsWithIds.put(R.id.recy_commonly_used, 7);
        sViewsWithIds.put(R.id.ll_mycollection_bottom_dialog, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.tv_select_num, 11);
        sViewsWithIds.put(R.id.btn_all, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCommonlyUsedNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root slot 0 plus the thirteen id slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommonlyUsedNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order, so btnAll comes
        // from slot 12 first and tvSelectNum from slot 11 last.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[9]
            , (Button) bindings[13]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, leaving the flags at 0x2 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x2.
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
        // Only BR.clickListener is accepted; any other id returns false, and a value that is not a
        // View.OnClickListener throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is only stored; no dirty bit is set and no rebind follows.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
