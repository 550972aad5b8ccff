/*
 * Concrete binding for the interior-transfer layout. The include table and id map assign slots in
 * a 25-element array that mapBindings fills, and the private constructor reads those slots in the
 * base constructor's parameter order rather than in slot order. The dirty flags are guarded by
 * synchronized(this): invalidateAll sets them, hasPendingBindings tests them, and executeBindings
 * clears them and then only runs the included toolbar's bindings. Invalidation, pending checks and
 * the lifecycle owner are forwarded to that toolbar binding. The click listener is stored but does
 * not trigger any rebind.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityInteriorTransferBindingImpl extends ActivityInteriorTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 25 covers slot 0 for the root LinearLayout, slot 1 for the toolbar binding and
        // slots 2 to 24 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Index 0 places the include directly in the root, and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // Each id gets one slot. For example, R.id.btn_detect maps to 23, and the constructor
        // passes bindings[23] as its first argument, btnDetect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_user_head, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_tel, 4);
        sViewsWithIds.put(R.id.im_comoany_address_list, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.et_transfer_money, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.ll_remarks, 9);
        sViewsWithIds.put(R.id.et_remarks, 10);
        sViewsWithIds.put(R.id.ll_unmber, 11);
        sViewsWithIds.put(R.id.btn_one, 12);
        sViewsWithIds.put(R.id.btn_four, 13);
        sViewsWithIds.put(R.id.btn_seven, 14);
        sViewsWithIds.put(R.id.btn_dot, 15);
        sViewsWithIds.put(R.id.btn_two, 16);
        sViewsWithIds.put(R.id.btn_five, 17);
        sViewsWithIds.put(R.id.btn_eight, 18);
        sViewsWithIds.put(R.id.btn_zero, 19);
        sViewsWithIds.put(R.id.btn_three, 20);
        sViewsWithIds.put(R.id.btn_six, 21);
        sViewsWithIds.put(R.id.btn_nine, 22);
        sViewsWithIds.put(R.id.btn_detect, 23);
        sViewsWithIds.put(R.id.btn_transfer, 24);
    }
    // views
    @NonNull
    private final com.car.portal.databinding.MytoolerBinding mboundView0;
    /**
     * Holds the root LinearLayout from slot 0. The toolbar binding from slot 1 is in mboundView0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityInteriorTransferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must reach slot 24, the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityInteriorTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local count of 0 means no observed local fields. The slots are read out of order:
        // first bindings[23] for btnDetect, then bindings[15] for btnDot. Because most neighbours
        // share the Button cast, swapping two of these lines would compile and silently bind the
        // wrong button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (com.car.portal.databinding.MytoolerBinding) bindings[1];
        // Registered as a child binding so executeBindingsOn can run it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry, so its tag is cleared once it has been captured.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run once super returned; this call narrows
        // the flags to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and no other bit is set anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A non-null value of another type throws ClassCastException; other ids fall through
            // and return false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares the lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor passed a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidation that arrives mid-execution leaves
            // new bits set rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
