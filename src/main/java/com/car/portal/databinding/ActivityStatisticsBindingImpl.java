/*
 * Binds the statistics screen's layout to typed view fields. A static table maps each view id to a
 * slot in a 12-entry array. mapBindings fills that array from the inflated tree, and the private
 * constructor hands the slots to the superclass in argument order. The included toolbar at slot 1
 * is a binding of its own, so invalidation, pending checks, owner changes and execution are all
 * forwarded to it. A long of dirty bits, read and written under synchronized(this), records
 * whether a binding pass is still owed; executeBindings clears it and then runs the include's
 * pass.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 is the slot count: 0 for the root LinearLayout, 1 for the included toolbar,
        // and 2 to 11 for the ten id views below. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // A slot number decides which constructor argument a view becomes: img_center_money goes
        // to slot 7, which the private constructor passes as the first ImageView.
        sViewsWithIds.put(R.id.line_orders, 2);
        sViewsWithIds.put(R.id.img_order, 3);
        sViewsWithIds.put(R.id.line_money, 4);
        sViewsWithIds.put(R.id.img_money, 5);
        sViewsWithIds.put(R.id.line_center_money, 6);
        sViewsWithIds.put(R.id.img_center_money, 7);
        sViewsWithIds.put(R.id.line_phone, 8);
        sViewsWithIds.put(R.id.img_phone, 9);
        sViewsWithIds.put(R.id.line_inter_phone, 10);
        sViewsWithIds.put(R.id.img_inter_phone, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed objects; the include is the only one, seen as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Registers the include as a child binding of this one.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must come last: it reads includeView, which the superclass constructor has just
        // assigned, and sets the bit that makes the first pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately before a rebind
        // is requested.
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the include alone still makes this return
        // true.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.clickListener sets the click listener; any other id returns false so the caller knows
        // the value was not taken.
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
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mClickListener = clickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow it.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(MytoolerBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs the bit in so bits already pending are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the include runs means a change that arrives during that pass sets
            // fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
