/*
 * Binding for the activity_mybankcard layout: finds its views by id and binds the included mytooler and hands them to ActivityMybankcardBinding.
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

public class ActivityMybankcardBindingImpl extends ActivityMybankcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the add-card view 1, the toolbar binding 2, then views 3 to 6 found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root, and its binding lands in slot 2.
        sIncludes.setIncludes(0, new String[] {"mytooler"}, new int[] {2}, new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAddCard, 1);
        sViewsWithIds.put(R.id.ivAddCard, 3);
        sViewsWithIds.put(R.id.recyclerMybank, 4);
        sViewsWithIds.put(R.id.swipLayoutMybank, 5);
        sViewsWithIds.put(R.id.txtAddCard, 6);
    }

    public ActivityMybankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMybankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local, index 0: the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (MytoolerBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag before setRootTag attaches this binding.
        root.setTag(null);
        // Makes toolbar changes arrive at onFieldChange as local field 0.
        setContainedBinding(includedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind flag; bit 0 marks a toolbar change.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it rebinds together with this one.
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
        // Pending toolbar work also counts as pending here.
        return includedView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the clickListener id is accepted; any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener: no flag is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0.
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
        // Forwarded so that the toolbar's lifecycle-aware bindings share this owner.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views of this layout are bound, so the pass only clears the flags and runs the
            // toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
