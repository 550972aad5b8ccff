/*
 * Concrete binding for activity_wxautherization. The constructor maps a 7-slot view array into the
 * superclass fields and links the included mytooler binding as a child. A two-bit mDirtyFlags
 * word, guarded by synchronized(this), tracks a full invalidation and changes in the include.
 * executeBindings only clears it and runs the included binding, and lifecycle and pending-binding
 * queries are passed down to that binding as well.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityWxautherizationBindingImpl extends ActivityWxautherizationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are the root at 0, the include at 1 and five views found by id at 2 to 6;
        // this count must match the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_second, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.txt_result_desc, 4);
        sViewsWithIds.put(R.id.btn_wxauther, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWxautherizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWxautherizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (btn_close) comes first because the arguments follow the superclass's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes include a child of this binding, so its rebind requests are routed through this
        // one.
        setContainedBinding(this.include);
        // The root here is a ConstraintLayout, unlike the LinearLayout roots of the other two
        // layouts, so this cast must change if the layout's root type changes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two flags, bit 1 (0x2) is the full-invalidation bit here, not 0x4. It
                // is assigned outright, which drops any bit that was pending before.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of the own flags happens under the lock; the included binding is asked
        // after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.car.portal.databinding.MytoolerBinding Include, int fieldId) {
        // BR._all sets bit 0x1 and is reported as handled; other field ids change nothing.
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
            // No view of this layout carries an expression, so the pass clears the flags under the
            // lock and then only runs the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
