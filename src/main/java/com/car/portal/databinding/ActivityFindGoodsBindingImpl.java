/*
 * Concrete binding for activity_find_goods. The constructor maps the tree into twelve slots: the
 * root LinearLayout at 0, the included toolbar binding at 1 and ten id-mapped views at 2 through
 * 11, and it passes them up in the base class's parameter order. Unlike the sibling layouts, the
 * toolbar is tracked as local field 0, so its change notifications set dirty bit 0x1 and report
 * that a rebind is needed. The listener is only stored. Invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to includedView.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;

public class ActivityFindGoodsBindingImpl extends ActivityFindGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold the root, the include and the ten ids below, and mapBindings receives
        // the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the array: btn_start at 2 becomes btnStart, and
        // recycler_view at 11 becomes recyclerView.
        sViewsWithIds.put(com.car.portal.R.id.btn_start, 2);
        sViewsWithIds.put(com.car.portal.R.id.tv_start, 3);
        sViewsWithIds.put(com.car.portal.R.id.btn_destination, 4);
        sViewsWithIds.put(com.car.portal.R.id.tv_destination, 5);
        sViewsWithIds.put(com.car.portal.R.id.btn_date, 6);
        sViewsWithIds.put(com.car.portal.R.id.tv_date, 7);
        sViewsWithIds.put(com.car.portal.R.id.btn_carType, 8);
        sViewsWithIds.put(com.car.portal.R.id.tv_carType, 9);
        sViewsWithIds.put(com.car.portal.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.car.portal.R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for includedView, so onFieldChange can dispatch
        // on it.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The super constructor has already set includedView, so the field can be registered as
        // the contained child directly.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, which also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the 0x1 bit used for includedView changes, so one value marks
                // everything invalid without clashing with it.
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
        // A toolbar with pending work also makes this binding report pending.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.clickListener is accepted. Any other id returns false and leaves the listener as
        // it was.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored without setting a dirty bit, so replacing the listener triggers no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so both bindings share one lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includedView. Any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // BR._all signals that the whole child changed. OR-ing in 0x1 keeps the other pending
            // bits, so 0x4 becomes 0x5, and returning true tells the caller a rebind is needed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes to specific toolbar properties are ignored here and leave the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the toolbar executes, including any 0x1 set by a toolbar
            // change.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
