/*
 * Concrete ActivityEditorWayBinding for a LinearLayout root with nineteen id-bearing views and one
 * included mytooler layout. mapBindings fills a 21-slot array from the include table and the id
 * table. The private constructor casts those slots into the superclass, makes the include a child
 * binding, tags the root and invalidates everything. This binding's dirty flags and the include's
 * state are checked and refreshed together: invalidateAll and setLifecycleOwner pass through to
 * the include, and hasPendingBindings reports work in either. executeBindings clears the flags
 * here before running the include's pending bindings.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityEditorWayBindingImpl extends ActivityEditorWayBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: root slot 0, include slot 1, and nineteen id slots 2 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include is a direct child of the root (index 0) and is bound into slot 1 from
        // R.layout.mytooler.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // Ids are numbered from 2 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_view, 2);
        sViewsWithIds.put(R.id.ll_start, 3);
        sViewsWithIds.put(R.id.txt_provinces_start, 4);
        sViewsWithIds.put(R.id.txt_address_start, 5);
        sViewsWithIds.put(R.id.view_start, 6);
        sViewsWithIds.put(R.id.ll_starting_point1, 7);
        sViewsWithIds.put(R.id.ll_start_pathway, 8);
        sViewsWithIds.put(R.id.txt_provinces_start_pathway, 9);
        sViewsWithIds.put(R.id.txt_address_start_pathway, 10);
        sViewsWithIds.put(R.id.ll_receipt_point1, 11);
        sViewsWithIds.put(R.id.ll_add_end_pathway, 12);
        sViewsWithIds.put(R.id.txt_provinces_end_pathway, 13);
        sViewsWithIds.put(R.id.txt_address_end_pathway, 14);
        sViewsWithIds.put(R.id.view_end, 15);
        sViewsWithIds.put(R.id.ll_add_end, 16);
        sViewsWithIds.put(R.id.txt_provinces_end, 17);
        sViewsWithIds.put(R.id.txt_address_end, 18);
        sViewsWithIds.put(R.id.txt_desc_1, 19);
        sViewsWithIds.put(R.id.bt_preservation, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditorWayBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count passed here must equal the 21 slots reserved in the include table, so slot 20
        // exists for bt_preservation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditorWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for the include. The casts follow the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            );
        // Links includedView as a child binding, so its state is driven from this binding.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The root is tagged before invalidateAll, so the first requested pass finds the binding
        // attached to its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate; 0x1 is left for changes reported by the include.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so both sides rebind on the next pass.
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
        // A clean parent still reports pending work whenever the include has any.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is known; other ids return false and change nothing.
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
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same owner as its parent.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        // BR._all sets bit 0x1 and returns true; any other field id returns false. For example,
        // with flags at 0, a BR._all change leaves them at 0x1, and hasPendingBindings turns
        // true.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        // The include's bindings run after the parent's flags are cleared, so one pass refreshes
        // both.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
