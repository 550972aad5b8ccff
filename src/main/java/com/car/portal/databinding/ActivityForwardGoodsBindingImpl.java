/*
 * Binding for the activity_forward_goods layout: finds its views by id and binds the included mytooler and hands them to ActivityForwardGoodsBinding.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityForwardGoodsBindingImpl extends ActivityForwardGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 9 and 11 to 12 are views found by id, and 10 is the
        // included mytooler binding. The count must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under the root (slot 0), and its binding lands in slot 10, which the
        // constructor casts to MytoolerBinding.
        sIncludes.setIncludes(0, new String[] {"mytooler"}, new int[] {10}, new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnForwardSubmit, 1);
        sViewsWithIds.put(R.id.chip_min_10, 2);
        sViewsWithIds.put(R.id.chip_min_20, 3);
        sViewsWithIds.put(R.id.chip_min_30, 4);
        sViewsWithIds.put(R.id.chip_min_40, 5);
        sViewsWithIds.put(R.id.chip_min_50, 6);
        sViewsWithIds.put(R.id.chip_min_60, 7);
        sViewsWithIds.put(R.id.imgForward1, 8);
        sViewsWithIds.put(R.id.imgForward2, 9);
        sViewsWithIds.put(R.id.txtForwardDesc, 11);
        sViewsWithIds.put(R.id.txtForwardTip, 12);
    }

    public ActivityForwardGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityForwardGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar binding,
        // which onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (MytoolerBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag the layout put on the root, before setRootTag attaches this binding to
        // it.
        root.setTag(null);
        // Registers the toolbar binding as contained, so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(includedView);
        setRootTag(root);
        // Leaves bit 1 set, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the full-rebind flag; bit 0 (0x1) is set by onFieldChange when the
            // toolbar changes.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it rebinds together with this one.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        return includedView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0; any other field id is
        // ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware bindings in the toolbar follow the same owner.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of this layout's own views are bound; clearing the flags and running the
            // toolbar's bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }

    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
