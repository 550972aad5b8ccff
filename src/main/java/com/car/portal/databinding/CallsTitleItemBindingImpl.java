/*
 * Concrete binding for calls_title_item: one mapBindings pass fills a five-slot array with the
 * root LinearLayout and the four id-bearing views, which the constructor casts and passes up in
 * the parent's parameter order. The layout has no variables, so setVariable stores nothing and
 * onFieldChange always returns false. mDirtyFlags is read and written under the instance lock. It
 * starts with every bit set, becomes 0x1 on invalidateAll and drops to zero when executeBindings
 * runs.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;
import com.car.portal.view.InterceptScrollContainer;
import com.car.portal.view.MyHScrollView;

public class CallsTitleItemBindingImpl extends CallsTitleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.scroollContainter, 2);
        sViewsWithIds.put(R.id.horizontalScrollView1, 3);
        sViewsWithIds.put(R.id.line_title, 4);
    }
    private final LinearLayout mboundView0;

    public CallsTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CallsTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds: horizontalScrollView1 is slot 3 and line_title is
        // slot 4, so the parent's first two arguments take bindings[3] and bindings[4].
        super(bindingComponent, root, 0
            , (MyHScrollView) bindings[3]
            , (LinearLayout) bindings[4]
            , (InterceptScrollContainer) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
