/*
 * Connects the goods search layout to its view fields and to one included mytooler binding. The
 * constructor maps the inflated tree into an 18-slot array, hands the typed views to the parent
 * constructor, registers the included binding and marks everything dirty. Changes reported by the
 * included binding arrive through onFieldChange as local field 0 and set a dirty bit.
 * executeBindings clears the bits and runs the included binding's own bindings, because this
 * layout binds no expressions of its own. The click listener is only stored.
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

public class GoodsSearchNewBindingImpl extends GoodsSearchNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 18 matches the slot count passed to mapBindings: the root takes slot 0, the
        // include slot 1, and the id views slots 2 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // For the root at index 0, this puts the mytooler include in slot 1, which the constructor
        // casts to MytoolerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        // Each view id maps to its array slot. For example, car_length lands in slot 7, which the
        // constructor passes as the first TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_1, 2);
        sViewsWithIds.put(R.id.goods_search_src, 3);
        sViewsWithIds.put(R.id.rlv_2, 4);
        sViewsWithIds.put(R.id.goods_search_arrive, 5);
        sViewsWithIds.put(R.id.rlv_3, 6);
        sViewsWithIds.put(R.id.car_length, 7);
        sViewsWithIds.put(R.id.goods_Radio, 8);
        sViewsWithIds.put(R.id.goods_all, 9);
        sViewsWithIds.put(R.id.goods_today, 10);
        sViewsWithIds.put(R.id.goods_tomorrow, 11);
        sViewsWithIds.put(R.id.goods_afterTomorrow, 12);
        sViewsWithIds.put(R.id.goods_afterTwoDay, 13);
        sViewsWithIds.put(R.id.txt_address, 14);
        sViewsWithIds.put(R.id.goods_search_btn, 15);
        sViewsWithIds.put(R.id.txt_record, 16);
        sViewsWithIds.put(R.id.rlv, 17);
    }
    // views
    private final LinearLayout mboundView0;

    public GoodsSearchNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GoodsSearchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the included binding is field 0. The
        // arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // includedView is assigned by the parent constructor, so this call has to follow super. It
        // ties the include to this binding so its changes can reach onFieldChange.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit 0x4 and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full invalidate also refreshes the toolbar views.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted. Other ids return false so the caller knows
        // the variable was not taken. A value of the wrong type throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Sets no dirty bit and requests no rebind; the listener is just kept for
        // getClickListener.
        this.mClickListener = clickListener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        // BR._all sets bit 0x1 and returns true, which signals that a rebind is needed. Any
        // other field id is ignored and returns false.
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
            // Flags are cleared under the lock before the include runs, so a change arriving
            // during that pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
