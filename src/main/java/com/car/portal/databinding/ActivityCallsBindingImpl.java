/*
 * Fills the calls binding from five mapped slots: the root LinearLayout and four views with ids.
 * The layout has no include and no expressions, so nothing is observed: onFieldChange always
 * returns false, and executeBindings only clears mDirtyFlags. The click listener passes through
 * setVariable into mClickListener and is never applied to a view here.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;

public class ActivityCallsBindingImpl extends ActivityCallsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes nothing; mapBindings finds views through the id table
        // alone.
        sIncludes = null;
        // Each id's slot, for example base_title_view in bindings[1] and calls_list in
        // bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.car.portal.R.id.base_title_view, 1);
        sViewsWithIds.put(com.car.portal.R.id.txt_no_one_warn, 2);
        sViewsWithIds.put(com.car.portal.R.id.head, 3);
        sViewsWithIds.put(com.car.portal.R.id.calls_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since there is no include or observable to watch. The
        // arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.car.portal.view.BaseTitleView) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (com.car.portal.view.CallsHeadView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the only flag this class uses.
                mDirtyFlags = 0x2L;
        }
        // Only this binding needs a pass; there is no child binding to cascade to.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no include, pending work depends on the dirty bits alone.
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
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit is set and no pass is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change event is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass does no work beyond clearing the bits, which makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
