/*
 * Concrete binding for activity_agreement with no expressions to apply. The constructor maps the
 * tree into six slots, with the root in slot 0 and the five id-mapped views in slots 1 to 5. It
 * hands them positionally to the parent and clears the root's tag. Dirty state is just
 * mDirtyFlags: invalidateAll sets 0x2, and executeBindings clears it without touching any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_query, 1);
        sViewsWithIds.put(R.id.ll_filter, 2);
        sViewsWithIds.put(R.id.cb_collect_pay, 3);
        sViewsWithIds.put(R.id.agreement_list, 4);
        sViewsWithIds.put(R.id.txt_no_data, 5);
    }

    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 and becomes 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the highest id index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.car.portal.view.QueryTitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.clickListener is the only accepted variable; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Stores the listener only; no bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does, so hasPendingBindings returns false after it.
            mDirtyFlags = 0;
        }
    }
}
