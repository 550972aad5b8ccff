/*
 * Concrete binding for calendar_view: it finds the four id-bearing views plus the root
 * LinearLayout in one pass over the view tree and passes them to the abstract parent. The layout
 * declares no variables or expressions, so executeBindings only clears the flags. invalidateAll,
 * hasPendingBindings and executeBindings each read or write mDirtyFlags under the instance lock,
 * and that field is the only state the rebind cycle consults.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class CalendarViewBindingImpl extends CalendarViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_month_name, 1);
        sViewsWithIds.put(R.id.cv_day_names, 2);
        sViewsWithIds.put(R.id.cv_divider, 3);
        sViewsWithIds.put(android.R.id.list, 4);
    }
    private final LinearLayout mboundView0;

    public CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (ListView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
