/*
 * Builds the binding for activity_add_arride_driver from an inflated tree in which a
 * CoordinatorLayout (slot 1) contains the mytooler include, and keeps a dirty-flag word.
 * mapBindings fills 16 slots, and the private constructor casts them into the parent's fields. It
 * then clears the tags on the two container views, registers the included binding and invalidates
 * everything. Later invalidation, pending checks, the lifecycle owner and executeBindings are all
 * passed on to the included binding.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAddArrideDriverBindingImpl extends ActivityAddArrideDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root LinearLayout, 1 the CoordinatorLayout, 2 the include's
        // binding, and 3 to 15 the id-mapped views, 16 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Here the include sits under slot 1 rather than the root, and its binding lands in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"mytooler"},
            new int[] {2},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_arrive_date, 3);
        sViewsWithIds.put(R.id.txt_note_date, 4);
        sViewsWithIds.put(R.id.txt_unloading_point, 5);
        sViewsWithIds.put(R.id.txt, 6);
        sViewsWithIds.put(R.id.txt_target_point, 7);
        sViewsWithIds.put(R.id.img_delete, 8);
        sViewsWithIds.put(R.id.edit_remark, 9);
        sViewsWithIds.put(R.id.line_ispark, 10);
        sViewsWithIds.put(R.id.img_ispark, 11);
        sViewsWithIds.put(R.id.line_isloading, 12);
        sViewsWithIds.put(R.id.img_unloading, 13);
        sViewsWithIds.put(R.id.txt_send, 14);
        sViewsWithIds.put(R.id.txt_save, 15);
    }
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final CoordinatorLayout boundView1;

    public ActivityAddArrideDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddArrideDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent's parameter order; for example, editRemark is slot 9
        // because edit_remark maps to 9.
        super(bindingComponent, root, 1
            , (EditText) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (MytoolerBinding) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (CoordinatorLayout) bindings[1];
        // Both container views carried layout tags for mapBindings, which are cleared here;
        // neither view is exposed to callers.
        this.boundView1.setTag(null);
        setContainedBinding(includedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale and is distinct from 0x1, which
                // onChangeIncludedView sets. With either bit set, hasPendingBindings returns true.
                mDirtyFlags = 0x4L;
        }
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
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; other ids return false.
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
        // Only stores the listener: no dirty bit is set, and executeBindings does not read the
        // field.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; a field 0 change from it sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same owner as this binding.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags under the lock, then runs the included binding's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
