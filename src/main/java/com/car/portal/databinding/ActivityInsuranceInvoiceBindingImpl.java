/*
 * Binds the insurance-invoice layout: a root LinearLayout with one included mytooler binding and
 * four LinearLayouts that have ids. The constructor maps the tree into six slots, hands the
 * include and the rows to the parent, registers the include as contained and marks everything
 * dirty. Its own state is mDirtyFlags, kept under this object's lock. Invalidation, pending
 * checks, lifecycle owner and execution are all passed down to the include, since the layout has
 * no expressions of its own.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInsuranceInvoiceBindingImpl extends ActivityInsuranceInvoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root, 1 for the include, and 2 to 5 for the rows in the id map
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plain_invoice_history, 2);
        sViewsWithIds.put(R.id.special_invoice_history, 3);
        sViewsWithIds.put(R.id.invoice_issue, 4);
        sViewsWithIds.put(R.id.invoice_rule, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityInsuranceInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: 4 is invoiceIssue, 5
        // invoiceRule, 2 plainInvoiceHistory and 3 specialInvoiceHistory. Swapping any of them
        // would bind the wrong row without any error.
        super(bindingComponent, root, 1
            , (MytoolerBinding) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        setContainedBinding(this.includedView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the include counts as pending here, so a rebind is owed even when this
        // object's own flags are zero.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and the value is ignored, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(MytoolerBinding includedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 records a BR._all change in the include; other field ids return
                        // false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
