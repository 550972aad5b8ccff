/*
 * Concrete binding for activity_quick_phone_register. One mapBindings walk fills a thirteen-slot
 * array, and the constructor casts the slots into the parent's fields. A dirty-flag word decides
 * when the click listener must be pushed to the views. setClickListener stores the listener, sets
 * bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the instance lock, then assigns the current listener to six widgets if either bit
 * was set.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityQuickPhoneRegisterBindingImpl extends ActivityQuickPhoneRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 7 to 12 come from view ids. Slots 0 to 6 are the root and the six widgets
        // that receive the listener, and they are exactly the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.quick_auth_one_layout, 7);
        sViewsWithIds.put(R.id.txt_one, 8);
        sViewsWithIds.put(R.id.txt_register_desc, 9);
        sViewsWithIds.put(R.id.quick_auth_edt_set_password, 10);
        sViewsWithIds.put(R.id.quick_auth_edt_again_password, 11);
        sViewsWithIds.put(R.id.quick_auth_submit_password, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x2 so the first
     * pass still runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQuickPhoneRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuickPhoneRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters. For example, txtBack is ninth but comes
        // from slot 1, and quickAuthTwoLayout comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each view that executeBindings writes to has its tag cleared once it has been mapped.
        this.btnPhone.setTag(null);
        this.btnPhoneInput.setTag(null);
        this.llRightSet.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickAuthTwoLayout.setTag(null);
        this.txtBack.setTag(null);
        this.txtBack2.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings attaches the listener current at that time, which is
        // null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to reassign the listener even if it never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. That covers both a pending listener change (0x1) and a
            // full refresh (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener routes to setClickListener, so a listener set this way also marks the
        // binding dirty. Other ids return false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Raised under the lock so a concurrent executeBindings either sees the bit or runs
            // after it is set, never losing it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding learn that clickListener changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the word together means bits set after this point are kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all six widgets get the same listener even if it is replaced
        // during the pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits. For example, flags 0x1 after setClickListener gives 0x1 & 0x3 = 1,
        // and 0x2 after invalidateAll gives 2, so either triggers the assignments. A pass with no
        // bits set skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPhone.setOnClickListener(clickListener);
            this.btnPhoneInput.setOnClickListener(clickListener);
            this.llRightSet.setOnClickListener(clickListener);
            this.quickAuthTwoLayout.setOnClickListener(clickListener);
            this.txtBack.setOnClickListener(clickListener);
            this.txtBack2.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
