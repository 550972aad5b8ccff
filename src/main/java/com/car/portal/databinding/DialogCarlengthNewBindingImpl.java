/*
 * Fills the fields of DialogCarlengthNewBinding from an inflated dialog_carlength_new view tree. A
 * static table gives each of twelve ids a slot in a 13-entry array filled by
 * ViewDataBinding.mapBindings, with slot 0 holding the RelativeLayout root. The private
 * constructor passes those slots in the superclass parameter order. The only state is mDirtyFlags
 * under the instance lock, and a rebind simply clears it because there are no variables or
 * observed fields.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class DialogCarlengthNewBindingImpl extends DialogCarlengthNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slot 0 is the root, so ids start at 1; slot 12 being the highest is why mapBindings is
        // asked for 13.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.txt_pick_type, 5);
        sViewsWithIds.put(R.id.rlv_car_loading, 6);
        sViewsWithIds.put(R.id.rlv_car_length, 7);
        sViewsWithIds.put(R.id.rlv_history, 8);
        sViewsWithIds.put(R.id.edit_car_length, 9);
        sViewsWithIds.put(R.id.txt_pick_body, 10);
        sViewsWithIds.put(R.id.rlv_car_body_type, 11);
        sViewsWithIds.put(R.id.choose_carType, 12);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogCarlengthNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to collect the views before construction, so the array goes to a chained
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCarlengthNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: chooseCarType is slot 12,
        // rlvCarBodyType 11, rlvCarLength 7, rlvCarLoading 6 and view 4. An id added to the table
        // must also be placed here. The 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared and then setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; only bit 0 is ever set.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins all ones; the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
