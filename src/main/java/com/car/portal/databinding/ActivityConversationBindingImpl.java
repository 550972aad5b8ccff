/*
 * Concrete binding for activity_conversation. It finds the root LinearLayout, the included
 * mytooler layout and four views by id, passes the four views up to ActivityConversationBinding,
 * and keeps the root and the included MytoolerBinding for itself. A single dirty-flag word tracks
 * pending work: invalidateAll sets it and schedules a rebind, and executeBindings clears it and
 * then runs the included binding. Invalidation and the lifecycle owner are also forwarded to the
 * included binding, so the two stay in step.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots in all: 0 is the root, 1 the mytooler include declared on slot 0, and 2 to 5
        // the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"mytooler"}, new int[]{1}, new int[]{R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_chat, 2);
        sViewsWithIds.put(R.id.btn_image, 3);
        sViewsWithIds.put(R.id.edit_conten, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.car.portal.databinding.MytoolerBinding mboundView01;

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of length 6 indexed like the two
        // tables, for example rv_chat in slot 2 and btn_send in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable field is watched and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come last because invalidateAll reads mboundView01, which is null until it is
        // assigned above. The field initializer has already set mDirtyFlags to all ones, and this
        // call replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind here also refreshes the
        // mytooler views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. The lock covers only this read; the
            // included binding is checked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                // Any other id returns false and leaves the listener unchanged. For
                // BR.clickListener, null is accepted, and any object that is not an OnClickListener
                // throws ClassCastException.
                setClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener, which getClickListener then returns.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, under the lock, so an invalidation that arrives during
            // the rest of the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
