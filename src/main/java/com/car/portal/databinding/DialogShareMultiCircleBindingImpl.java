/*
 * Concrete binding for dialog_share_multi_circle that fills its nine parent fields from one
 * mapBindings pass and binds no data. The root is exposed through reMultiCircle rather than
 * through a private field, so its tag is cleared through that field. Construction leaves one
 * pending rebind, and executeBindings only clears mDirtyFlags. All access to the flag is
 * synchronized on the instance.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;

public class DialogShareMultiCircleBindingImpl extends DialogShareMultiCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the order of these puts, not the field order. For example,
        // R.id.con_layout is slot 1 while btnShare comes from slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_layout, 1);
        sViewsWithIds.put(R.id.img_userr_head, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.lv_share, 5);
        sViewsWithIds.put(R.id.img_mini_program, 6);
        sViewsWithIds.put(R.id.txt_long_press, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
    }

    public DialogShareMultiCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogShareMultiCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to RelativeLayout for reMultiCircle, so if the layout's root is any
        // other type this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The parent constructor has already stored the root in reMultiCircle, so the field can be
        // used here before setRootTag links the binding to root.
        this.reMultiCircle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than ORing leaves only the single flag this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
