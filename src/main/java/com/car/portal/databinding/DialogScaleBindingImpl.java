/*
 * Binds dialog_scale and puts one shared click listener on its cancel and confirm TextViews.
 * setClickListener, or setVariable with BR.clickListener, stores the listener, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots the flags
 * under the lock, clears them, and applies the listener again to both text views when either bit is
 * set.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class DialogScaleBindingImpl extends DialogScaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id, at slot 3. The text views in slots 1 and 2 are found
        // through their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.lv_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogScaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots become constructor arguments in field order: slot 3 is the list, slot 1 is
        // txtCancel and slot 2 is txtConfirm.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        this.txtConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Because executeBindings masks with 0x3, this bit
                // alone still makes the listener be set again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.clickListener, the same id setVariable accepts for the listener.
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
            // The flags are copied and zeroed inside the lock, so a change made while the views
            // update sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Example: after only setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so both views
        // get the listener. A null listener reaches both views the same way.
        if ((dirtyFlags & 0x3L) != 0) {

                this.txtCancel.setOnClickListener(clickListener);
                this.txtConfirm.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with all bits set so that the first pass treats everything as changed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
