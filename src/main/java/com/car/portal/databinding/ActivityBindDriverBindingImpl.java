/*
 * Binds the driver-binding screen's layout to its view fields and applies a click-listener
 * variable to the unbind button. The constructor maps the inflated hierarchy into a six-slot
 * array, hands the typed views to the base class, links the included mytooler binding and marks
 * everything dirty. setClickListener raises a dirty bit and asks for a rebind. executeBindings
 * then copies and clears the bits under the lock, applies the listener and rebinds the included
 * layout. Lifecycle-owner changes and pending-binding checks are forwarded to the included binding
 * as well.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;

public class ActivityBindDriverBindingImpl extends ActivityBindDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the head container, 2 the unbind button, 3 the included
        // binding, and 4 and 5 the two id-only text views. The include sits inside the view in
        // slot 1, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"mytooler"},
            new int[] {3},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.car.portal.R.id.txtDesc, 4);
        sViewsWithIds.put(com.car.portal.R.id.txtBindDriver, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.car.portal.databinding.MytoolerBinding mboundView1;

    /**
     * Starts with every bit set, and the invalidateAll call at the end of the constructor replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityBindDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // The tags that mapBindings read are cleared once the views have been captured.
        this.head.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.car.portal.databinding.MytoolerBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.unbind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already selects every binding in
                // executeBindings, so an earlier listener bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only the listener bit; notifyPropertyChanged(BR.clickListener) then tells
            // observers that the listener changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // field changes never set bits.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both the listener bit and the invalidate-all bit. For example, flags of
        // 0x2 after construction still push the current listener, which may be null, onto the
        // button.
        if ((dirtyFlags & 0x3L) != 0) {

            this.unbind.setOnClickListener(clickListener);
        }
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
