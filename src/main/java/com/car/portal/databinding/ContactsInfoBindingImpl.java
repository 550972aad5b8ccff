/*
 * Concrete binding for contacts_info, which contains one included mytooler layout. The constructor
 * maps the inflated tree, including the nested binding of the include, into a slot array and hands
 * the views to the parent. The nested binding is treated as a child throughout: it is registered
 * as contained, watched as local field 0, invalidated, checked for pending work, given the
 * lifecycle owner, and run after this binding clears its own flags. Apart from that,
 * executeBindings writes nothing to the views.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ContactsInfoBindingImpl extends ContactsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 14 slots requested from mapBindings: the root, the CoordinatorLayout,
        // the included binding and eleven id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Says the view in slot 1 holds an include tagged mytooler whose binding, for
        // R.layout.mytooler, is placed in slot 2; that is why bindings[2] is cast to
        // MytoolerBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"mytooler"},
            new int[] {2},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 cover the eleven id'd views; slots 0 to 2 are used by the root, the
        // include's parent and the included binding.
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.txt_contacts_name, 4);
        sViewsWithIds.put(R.id.txt_company, 5);
        sViewsWithIds.put(R.id.txt_license_id, 6);
        sViewsWithIds.put(R.id.txt_boss_name, 7);
        sViewsWithIds.put(R.id.txt_id_card, 8);
        sViewsWithIds.put(R.id.txt_goodsType, 9);
        sViewsWithIds.put(R.id.txt_route, 10);
        sViewsWithIds.put(R.id.txt_connect_data, 11);
        sViewsWithIds.put(R.id.txt_qita, 12);
        sViewsWithIds.put(R.id.txt_other, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ContactsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the single observed field, with
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.car.portal.databinding.MytoolerBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the parent of the included one, so the two bindings are linked before
        // invalidateAll reaches it.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // Slots 0 and 1 have no id and exist only to be located; their marking tags are cleared
        // here.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, while onChangeIncludedView sets bit 0x1.
                mDirtyFlags = 0x4L;
        }
        // Passes the invalidation down so the included layout rebinds as well.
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
        // Reports pending work when either this binding or the included one has dirty flags, so a
        // caller waiting on hasPendingBindings sees both.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the field; no flag is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it follows the same lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; no other local id is handled, so all others
            // return false.
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any specific field id of the included
        // binding returns false and changes nothing.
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
        synchronized(this) {
            // Clears this binding's flags first and then runs the included binding's pending work,
            // so a change reported by the include is cleared here and then handled by the include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
