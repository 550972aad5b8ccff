/*
 * Concrete binding for change_pass that owns a nested MytoolerBinding and keeps it in step with
 * itself. mapBindings fills nine slots: the root, the included mytooler binding at slot 1, and
 * seven id-bearing views at slots 2 to 8. Each lifecycle call is forwarded: invalidateAll also
 * invalidates the nested binding, hasPendingBindings also asks it, setLifecycleOwner passes the
 * owner down, and executeBindings runs it after clearing local flags. Changes reported by the
 * nested binding arrive through onFieldChange as local field 0 and set dirty bit 0x1.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ChangePassBindingImpl extends ChangePassBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root (index 0), and its binding is stored at slot 1 of the
        // nine-slot array, built from the mytooler layout id.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cur_phone_label, 2);
        sViewsWithIds.put(R.id.change_phone, 3);
        sViewsWithIds.put(R.id.check_pwd_code, 4);
        sViewsWithIds.put(R.id.btn_border, 5);
        sViewsWithIds.put(R.id.change_pass, 6);
        sViewsWithIds.put(R.id.change_confirm, 7);
        sViewsWithIds.put(R.id.change_sub, 8);
    }
    private final LinearLayout mboundView0;

    public ChangePassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which shows up as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (EditText) bindings[4]
            , (MytoolerBinding) bindings[1]
            , (TextView) bindings[2]
            );
        // Registers the nested binding so its changes are reported back to this one through
        // onFieldChange.
        setContainedBinding(this.includedView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; 0x1 is the nested-binding change bit set in
                // onChangeIncludedView.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated before requestRebind, so it is already dirty when
        // executeBindingsOn reaches it.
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
        // Pending work in the nested binding counts as pending here, even when the local flags are
        // zero.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes on the same lifecycle as its
        // parent.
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
    private boolean onChangeIncludedView(MytoolerBinding includedView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the local flags are cleared, so the nested binding rebinds in the same pass.
        executeBindingsOn(includedView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
