/*
 * Wraps the registration screen's view tree so callers reach its 21 id-bearing views and an
 * included toolbar binding as fields, and keeps that toolbar in step with this binding. The static
 * block says which layout ids land in which of 23 binding slots. The constructor has
 * ViewDataBinding.mapBindings fill those slots from the inflated root and hands them to
 * RegisterBinding. Dirty bits in mDirtyFlags, guarded by this, record pending work: invalidateAll
 * and toolbar changes set them, hasPendingBindings reads them, and executeBindings clears them and
 * rebinds the toolbar.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class RegisterBindingImpl extends RegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;


    static {
        // There are 23 slots: slot 0 is the root LinearLayout, slot 1 the included toolbar, and
        // slots 2 to 22 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The arguments tie the mytooler layout to slot 1 inside slot 0, and the constructor later
        // casts slot 1 to MytoolerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // Each put maps a view id to its slot, and the constructor's casts depend on these
        // numbers, so a slot changed here must change there too; for example reg_confirm goes to
        // slot 15 and is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reg_phone, 2);
        sViewsWithIds.put(R.id.reg_messLay, 3);
        sViewsWithIds.put(R.id.reg_phonecheck, 4);
        sViewsWithIds.put(R.id.reg_sendCheck, 5);
        sViewsWithIds.put(R.id.ll_voice, 6);
        sViewsWithIds.put(R.id.txt_voice_time, 7);
        sViewsWithIds.put(R.id.txt_forgot_voice, 8);
        sViewsWithIds.put(R.id.reg_invite_view, 9);
        sViewsWithIds.put(R.id.reg_invite, 10);
        sViewsWithIds.put(R.id.reg_detailLay, 11);
        sViewsWithIds.put(R.id.reg_username, 12);
        sViewsWithIds.put(R.id.reg_pass, 13);
        sViewsWithIds.put(R.id.reg_passomfirm, 14);
        sViewsWithIds.put(R.id.reg_confirm, 15);
        sViewsWithIds.put(R.id.rel_protocol_1, 16);
        sViewsWithIds.put(R.id.box_ok, 17);
        sViewsWithIds.put(R.id.reg_hasAccount, 18);
        sViewsWithIds.put(R.id.rel_desc, 19);
        sViewsWithIds.put(R.id.rel_protocol, 20);
        sViewsWithIds.put(R.id.txt_service, 21);
        sViewsWithIds.put(R.id.txt_privacy, 22);
    }

    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included toolbar, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[17]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has filled the slots the root's tag is cleared, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.includedView);
        setRootTag(root);
        // Marks everything dirty and asks for a first rebind, so the toolbar gets bound too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call the value is exactly 0x4 whatever
                // was pending before.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because executeBindings here rebinds it as a whole.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A variable of another type throws ClassCastException here; any id other than
            // BR.clickListener leaves state alone and returns false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes the same lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled; every other id falls through to
                // false.
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        // Only BR._all marks this binding dirty, so flags at 0x4 after invalidateAll become 0x5.
        // Any other fieldId returns false and leaves the flags alone.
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
            // Flags are cleared under the lock before the toolbar is rebound, so a change arriving
            // during that rebind sets a fresh bit that survives.
            mDirtyFlags = 0;
        }
        // Necessary because we rebind the entire included layout.
        ViewDataBinding.executeBindingsOn(includedView);
    }
}
