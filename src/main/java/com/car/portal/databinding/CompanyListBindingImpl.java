/*
 * Concrete binding for company_list, with a LinearLayout root and one click-listener variable. The
 * id table sends three views to slots 1 to 3 of a 4-slot array, and the constructor casts them in
 * its own order while keeping the root from slot 0. setVariable accepts only the listener id and
 * stores the value. executeBindings clears the dirty flags without touching any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public class CompanyListBindingImpl extends CompanyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.company_title maps to slot 1, which the constructor casts to
        // BaseTitleView and passes as companyTitle.
        sViewsWithIds.put(R.id.company_title, 1);
        sViewsWithIds.put(R.id.txt_no_data, 2);
        sViewsWithIds.put(R.id.company_listview, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CompanyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root in slot 0 plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompanyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first here because the parameter order differs from the slot order, so both
        // must change together.
        super(bindingComponent, root, 0
            , (ListView) bindings[3]
            , (BaseTitleView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root, cast to LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2; any nonzero value makes hasPendingBindings return true until
                // executeBindings resets it.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A non-null value that is not an OnClickListener throws ClassCastException; null
            // clears the listener.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
