/*
 * Concrete binding for the contract layout. It is the one here that actually pushes its click
 * listener onto views. setClickListener sets dirty bit 0x1 and requests a rebind. executeBindings
 * then swaps out the flags under the lock, and if bit 0x1 or bit 0x2 (from invalidateAll) is set,
 * it assigns the listener to all four buttons. The included toolbar binding is held privately and
 * is invalidated, checked and executed together with this one. mDirtyFlags is the shared state,
 * and every access to it is synchronized on this.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityContractBindingImpl extends ActivityContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"mytooler"},
            new int[] {6},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_op_Area, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final MytoolerBinding includedView;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers indexes 0–7: root, head, four buttons, the include and the operation
        // area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count is 0 because nothing here is watched for changes, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags on the mapped views that this binding writes to, after mapping has
        // located them.
        this.btnCommonSeal.setTag(null);
        this.btnCreateContract.setTag(null);
        this.btnSignature.setTag(null);
        this.close.setTag(null);
        this.head.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar binding is stored only in this class, since the base class has no field for
        // it.
        this.includedView = (com.car.portal.databinding.MytoolerBinding) bindings[6];
        setContainedBinding(this.includedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Its value falls inside the 0x3 mask in
                // executeBindings, so a full invalidation also re-applies the listener.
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
        // Reports pending work if either this binding or the toolbar still needs a pass.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this layout.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener sets the click listener, and it is routed through setClickListener so
        // the dirty bit and rebind request apply. Other ids return false.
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
        // The listener is stored first, then bit 0x1 is set under the lock. The next
        // executeBindings pass therefore sees both the new value and the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces BR.clickListener, the same id setVariable accepts, then schedules a rebind so
        // the buttons are updated.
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
            // The flags are copied and reset in one locked step. A setter call during the pass
            // then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 covers bit 0x1 (listener set) and bit 0x2 (invalidateAll). For example, after
        // setClickListener the flags are 0x1, 0x1 & 0x3 is nonzero, and all four buttons get the
        // listener. A null listener is applied to them the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCommonSeal.setOnClickListener(clickListener);
            this.btnCreateContract.setOnClickListener(clickListener);
            this.btnSignature.setOnClickListener(clickListener);
            this.close.setOnClickListener(clickListener);
        }
        // The toolbar's pending bindings run last, in the same pass as this binding.
        executeBindingsOn(includedView);
    }
}
