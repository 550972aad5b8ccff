/*
 * Concrete binding for company_detail, with a LinearLayout root and one variable, the click
 * listener. Construction maps ten views with ids plus the root into an 11-slot array through
 * sViewsWithIds, passes the typed slots to the base constructor and marks the binding dirty.
 * setVariable routes the listener id to setClickListener, which only stores it. executeBindings
 * applies nothing to the views and only clears mDirtyFlags.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;
import com.car.portal.view.BaseTitleView;

public class CompanyDetailBindingImpl extends CompanyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow table order. For example, R.id.com_detail_back maps to slot 9, which the
        // constructor casts to Button and passes as comDetailBack.
        sViewsWithIds.put(R.id.com_detail_title, 1);
        sViewsWithIds.put(R.id.com_detail_name, 2);
        sViewsWithIds.put(R.id.com_detail_legal, 3);
        sViewsWithIds.put(R.id.com_detail_phone, 4);
        sViewsWithIds.put(R.id.com_detail_tel, 5);
        sViewsWithIds.put(R.id.com_detail_fax, 6);
        sViewsWithIds.put(R.id.com_detail_addr, 7);
        sViewsWithIds.put(R.id.com_detail_intro, 8);
        sViewsWithIds.put(R.id.com_detail_back, 9);
        sViewsWithIds.put(R.id.com_detail_goods, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CompanyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root in slot 0 plus the ten views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompanyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must stay aligned with the id table, because the cast order here differs from
        // the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (Button) bindings[9]
            , (TextView) bindings[6]
            , (Button) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (BaseTitleView) bindings[1]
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
                // Writes 0x2. hasPendingBindings only tests for nonzero, so this value reports
                // pending work.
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
            // A non-null value that is not an OnClickListener throws ClassCastException. Null
            // passes and clears the stored listener.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not set, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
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
