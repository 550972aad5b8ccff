/*
 * Concrete binding for activity_addlinkman that wires one click listener onto eight views. The
 * constructor maps the inflated tree into 21 slots, passes them positionally to the parent, and
 * clears the tags on the root and on the eight views. setClickListener stores the listener, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock. When either bit is set, it gives the current listener to
 * every clickable view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAddlinkmanBindingImpl extends ActivityAddlinkmanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 9 to 20. Slots 1 to 8 are not listed here and hold the eight
        // views that receive the click listener.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.line_name, 10);
        sViewsWithIds.put(R.id.edit_company_name, 11);
        sViewsWithIds.put(R.id.line_boss_license_id, 12);
        sViewsWithIds.put(R.id.edit_boss_license_id, 13);
        sViewsWithIds.put(R.id.line_boss_name, 14);
        sViewsWithIds.put(R.id.edit_boss, 15);
        sViewsWithIds.put(R.id.line_boss_id_card, 16);
        sViewsWithIds.put(R.id.edit_boss_id_card, 17);
        sViewsWithIds.put(R.id.line_phone, 18);
        sViewsWithIds.put(R.id.edit_remark, 19);
        sViewsWithIds.put(R.id.line_addlink, 20);
    }

    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means everything was invalidated; the
     * constructor replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddlinkmanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the highest index, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityAddlinkmanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags on slots 0 to 8 now that mapping is done; the id-mapped views in slots 9
        // to 20 are left as they are.
        this.btnAddlink.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEndCity.setTag(null);
        this.textGoodType.setTag(null);
        this.textRegistrationCompany.setTag(null);
        this.textRegistrationUser.setTag(null);
        this.textResponsibilityUser.setTag(null);
        this.textSave.setTag(null);
        this.textStartCity.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings, with flag 0x2, applies whatever listener is
        // current, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // BR.clickListener sets the listener and other ids return false; a value of the wrong type
        // throws ClassCastException in the cast.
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
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings, since its mask 0x3 covers it: 0x1 & 0x3
            // = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setClickListener that races with this
            // pass sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all eight views get the same listener even if it changes during the pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // the click listener changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so this runs
            // even with a null listener. A later pass with flags 0 skips the whole block.
            this.btnAddlink.setOnClickListener(clickListener);
            this.textEndCity.setOnClickListener(clickListener);
            this.textGoodType.setOnClickListener(clickListener);
            this.textRegistrationCompany.setOnClickListener(clickListener);
            this.textRegistrationUser.setOnClickListener(clickListener);
            this.textResponsibilityUser.setOnClickListener(clickListener);
            this.textSave.setOnClickListener(clickListener);
            this.textStartCity.setOnClickListener(clickListener);
        }
    }
}
