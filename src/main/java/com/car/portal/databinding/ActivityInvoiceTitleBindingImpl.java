/*
 * Builds the activity_invoice_title binding from an inflated view tree and keeps a dirty-flag word
 * that says whether a rebind is pending. The public constructor maps the tree into a five-slot
 * array. The private one passes the typed views to the parent, links the included tool binding,
 * tags the root and calls invalidateAll so the first pass runs. The only binding work here is the
 * included tool binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on tool.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInvoiceTitleBindingImpl extends ActivityInvoiceTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the mytooler binding included inside slot 0, and slots 2
        // to 4 are the views found by the ids below, giving five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_invoice, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.text_empty_hint, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInvoiceTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is tool, which onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tool);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The word is replaced, not ORed, and any non-zero value makes hasPendingBindings
                // report pending work.
                mDirtyFlags = 0x4L;
        }
        tool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tool.hasPendingBindings()) {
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
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTool((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTool(com.car.portal.databinding.MytoolerBinding Tool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all from tool sets bit 0x1, and returning true reports the
                    // change as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child is bound, so a change marked
            // during that pass stays set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
