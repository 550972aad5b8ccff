/*
 * Binds the insurance-list layout: a root LinearLayout with one included mytooler binding, a
 * TabLayout, a ViewPager and an insure Button. The constructor maps the tree into five slots,
 * passes the views to the parent and registers the include as contained, so invalidation, pending
 * checks, lifecycle owner and execution reach it. A click listener can be set through setVariable
 * with BR.clickListener or set directly. It is only stored, and executeBindings binds nothing but
 * the include.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.BR;
import com.car.portal.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityInsuranceListBindingImpl extends ActivityInsuranceListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root, 1 for the include, 2 for tab_order, 3 for vp_order and 4 for
        // btn_insure.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_order, 2);
        sViewsWithIds.put(R.id.vp_order, 3);
        sViewsWithIds.put(R.id.btn_insure, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityInsuranceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the button, comes first because the parent takes btnInsure before the
        // include.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (MytoolerBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        setContainedBinding(this.includedView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses 0x4, which does not overlap the include bit 0x1.
                mDirtyFlags = 0x4L;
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
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.clickListener sets the click listener, and the cast throws ClassCastException if any
        // other kind of object is passed with that id. Any other id returns false, so the caller
        // knows the value was not accepted.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Only stores the listener; nothing is marked dirty and no rebind is requested.
        this.mClickListener = clickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include as well.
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
                        // Bit 0x1 is set only for BR._all from the include; other field ids return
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
            // The flags are cleared before the include runs, so a change reported while it
            // executes sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
