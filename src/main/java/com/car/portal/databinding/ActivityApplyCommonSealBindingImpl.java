/*
 * Implements the apply-common-seal binding. mapBindings fills a 9-slot array: the ScrollView root
 * at 0, the head layout at 1, a switch and five text views at 2–7 found by tag, and the included
 * mytooler binding at 8. Dirty bits track three causes: 0x1 for an include change, 0x2 for a new
 * click listener and 0x4 for a full invalidation. setClickListener and invalidateAll set bits and
 * request a rebind. executeBindings then snapshots and clears the bits under the lock, applies the
 * listener to the six clickable views when 0x2 or 0x4 is set, and rebinds the include on every
 * pass.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityApplyCommonSealBindingImpl extends ActivityApplyCommonSealBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the slot count; the mytooler include sits inside slot 1 and its binding
        // lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"mytooler"}, new int[] {8}, new int[] {R.layout.mytooler});
        // No views are found by id alone: every view the constructor reads carries a binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivityApplyCommonSealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCommonSealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (MytoolerBinding) bindings[8]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.head.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // this one.
        setContainedBinding(this.includedView);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.swProtocol.setTag(null);
        this.txtApplyUpload.setTag(null);
        this.txtOtherEContract.setTag(null);
        this.txtShare.setTag(null);
        this.txtShareDoc.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 on its own, which executeBindings treats as a change to everything.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the include counts as pending here, because executeBindings also runs
        // it.
        if (includedView.hasPendingBindings()) {
            return true;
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
            // ORing keeps bits that are already set, so a listener change does not hide a pending
            // include change or full rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies registered property callbacks that clickListener changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle.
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
    private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 marks the include as changed; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 is the listener bit plus the full-invalidate bit. After setClickListener alone, the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so all six views get the listener. After only an
        // include change, the flags are 0x1, and 0x1 & 0x6 = 0, so the views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.swProtocol.setOnClickListener(clickListener);
            this.txtApplyUpload.setOnClickListener(clickListener);
            this.txtOtherEContract.setOnClickListener(clickListener);
            this.txtShare.setOnClickListener(clickListener);
            this.txtShareDoc.setOnClickListener(clickListener);
            this.txtStatus.setOnClickListener(clickListener);
        }
        // Runs the include's own pending bindings after this binding's views.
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
