/*
 * Concrete binding for activity_withdrawal. The constructor has the library's mapBindings walk the
 * inflated tree into a 14-slot array, casts each slot into the superclass fields and wires in the
 * included mytooler binding. A long bit set, mDirtyFlags, guarded by synchronized(this), records
 * pending work: invalidateAll and the included binding's change callback set bits, and
 * executeBindings clears them and runs the included binding. Lifecycle owner and pending-binding
 * queries are also passed down to the included binding.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 slots are the root (slot 0), one included binding (slot 1) and twelve views found
        // by id (slots 2 to 13); this count must match the size given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Records that the root at slot 0 contains one include of the mytooler layout, whose
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads it from. Changing a slot here without
        // changing the matching cast below would put a view in the wrong field or make the cast
        // fail.
        sViewsWithIds.put(R.id.line_type, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.img_withd_img, 4);
        sViewsWithIds.put(R.id.text_withd_name, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.textView12, 7);
        sViewsWithIds.put(R.id.edit_withdrawlmoney, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.text_money_hint, 10);
        sViewsWithIds.put(R.id.button_withdrawal, 11);
        sViewsWithIds.put(R.id.text_hint, 12);
        sViewsWithIds.put(R.id.text_supportBank, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before this object is built, so its array is passed to the private
        // constructor, which unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Makes includedView a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has found it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of that view return this same
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 (0x4) outright instead of OR-ing it in, so any earlier pending
                // bits are dropped. The included binding is invalidated too, so the whole tree
                // rebinds.
                mDirtyFlags = 0x4L;
        }
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags happens under the lock; the included binding is queried
        // after the lock is released. Example: if the own flags are 0 but the included binding has
        // work pending, the result is still true.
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
        // BR.clickListener is the only id accepted. It goes to setClickListener through an
        // unchecked cast, so a value that is not a View.OnClickListener throws ClassCastException;
        // any other id returns false.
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
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is left unhandled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        // BR._all sets bit 0x1 and reports the change as handled; other field ids leave the
        // flags untouched and return false.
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
            // Flags are cleared under the lock before the pass starts, so a change that arrives
            // during the pass sets fresh bits for the next one. No view of this layout is bound to
            // an expression, so the pass only runs the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
