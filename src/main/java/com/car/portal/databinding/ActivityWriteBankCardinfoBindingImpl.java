/*
 * Concrete binding for activity_write_bank_cardinfo. It maps a 27-slot view array into the
 * superclass fields and applies one shared click listener to seven of those views.
 * setClickListener stores the listener, sets bit 0x2 in mDirtyFlags, notifies observers and asks
 * for a rebind. executeBindings then takes a snapshot of the flags, applies the listener when bit
 * 0x2 or 0x4 is set, and runs the included mytooler binding. The flag word is read and written
 * only under synchronized(this), and lifecycle and pending-binding queries are forwarded to the
 * included binding.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityWriteBankCardinfoBindingImpl extends ActivityWriteBankCardinfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 slots are the root at 0, seven bound views at 1 to 7, the include at 8 and
        // eighteen views found by id at 9 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root at slot 0 contains the mytooler include, whose binding is placed in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {8},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed here. Slots 1 to 7 are absent because
        // mapBindings finds those views through the tags the layout gives them, not by id.
        sViewsWithIds.put(R.id.txt_title_user, 9);
        sViewsWithIds.put(R.id.edit_card_name, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.txt_hint, 12);
        sViewsWithIds.put(R.id.txt_collect_purpose, 13);
        sViewsWithIds.put(R.id.view_2, 14);
        sViewsWithIds.put(R.id.txt_title_num, 15);
        sViewsWithIds.put(R.id.edit_card_num, 16);
        sViewsWithIds.put(R.id.view_3, 17);
        sViewsWithIds.put(R.id.text_card_type, 18);
        sViewsWithIds.put(R.id.view_4, 19);
        sViewsWithIds.put(R.id.ciew_5, 20);
        sViewsWithIds.put(R.id.view_6, 21);
        sViewsWithIds.put(R.id.view_7, 22);
        sViewsWithIds.put(R.id.txt_title_account, 23);
        sViewsWithIds.put(R.id.view_8, 24);
        sViewsWithIds.put(R.id.edit_card_phone, 25);
        sViewsWithIds.put(R.id.view_9, 26);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteBankCardinfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWriteBankCardinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, for example slot 7 for buttonNext
        // and slot 20 for ciew5. Slots 1 to 7 hold exactly the seven views that executeBindings
        // gives the listener.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (com.car.portal.databinding.MytoolerBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            );
        // The tags of the seven bound views and of the root are cleared after mapping, so they no
        // longer hold the layout's binding tags.
        this.buttonNext.setTag(null);
        this.imgCamera.setTag(null);
        // Makes includedView a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAccountBankAddress.setTag(null);
        this.textAccountBankName.setTag(null);
        this.textAccountType.setTag(null);
        this.textBankName.setTag(null);
        this.txtTitleType.setTag(null);
        // Stores this binding on the root view, so later lookups of that view return this same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the 0x6 test in executeBindings, so a full invalidation reapplies
                // the current listener even if it never changed.
                mDirtyFlags = 0x4L;
        }
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the own flags happens under the lock; the included binding is
            // checked after the lock is released.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.clickListener is routed to setClickListener through an unchecked cast, so a value that
        // is not a View.OnClickListener throws ClassCastException; any other id returns false.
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
        // The steps run in order: store the field, set bit 0x2 under the lock, then notify and
        // request a rebind. The pass scheduled here therefore sees both the new listener and its
        // bit.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        // This call only schedules a pass; the views receive the listener when executeBindings
        // runs, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask, so a change in the included binding alone never
        // reapplies listeners.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so bits that another thread sets
            // after this point stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all seven views get the same listener value within one pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Worked mask: 0x6 covers bit 1 (listener set) and bit 2 (full invalidation). After
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 4, so listeners are applied. If only
        // the include changed, the flags are 0x1, 0x1 & 0x6 = 0, and this block is skipped. A null
        // listener is applied as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonNext.setOnClickListener(clickListener);
            this.imgCamera.setOnClickListener(clickListener);
            this.textAccountBankAddress.setOnClickListener(clickListener);
            this.textAccountBankName.setOnClickListener(clickListener);
            this.textAccountType.setOnClickListener(clickListener);
            this.textBankName.setOnClickListener(clickListener);
            this.txtTitleType.setOnClickListener(clickListener);
        }
        // The included binding runs after this layout's own views, in every pass and whatever the
        // flags are.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
