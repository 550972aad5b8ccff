/*
 * Concrete binding for activity_circleradius. The constructor maps the inflated tree into a
 * five-slot array: the root at 0, the included toolbar binding at 1, and the Circle, SeekBar and
 * TextView at 2 to 4. It hands those to the superclass fields and then marks everything dirty. The
 * toolbar is the one observed local field, so its changes set a bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the toolbar, and since
 * no view here reads the click listener, a rebind only clears the flags and runs the toolbar's
 * pending bindings.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;
import com.car.portal.view.Circle;

public class ActivityCircleradiusBindingImpl extends ActivityCircleradiusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table sized to the same 5 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 holds one include tagged "mytooler"; mapBindings puts its binding, of
        // the mytooler layout, into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        // Each value is the bindings slot the private constructor casts from, so moving an id to
        // another slot needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circe_view, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.textView10, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCircleradiusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 slots, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCircleradiusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the toolbar, the only case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Circle) bindings[2]
            , (SeekBar) bindings[3]
            , (TextView) bindings[4]
            , (MytoolerBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding with this one before the first invalidateAll,
        // which also touches toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so the all-ones starting value becomes
                // just 0x4, a bit separate from the 0x1 that onChangeToolbar sets.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; any other id returns false and the value is ignored. A
        // value that is not a View.OnClickListener throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MytoolerBinding Toolbar, int fieldId) {
        // Only BR._all from the toolbar marks this binding dirty, with bit 0x1; any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar runs, so a change that
            // arrives during that pass sets its bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
