/*
 * Concrete binding for dialog_goodstype. mapBindings fills a six-slot array from the root, with
 * slot 0 for the root and slots 1 to 5 for the listed ids, and the private constructor casts each
 * slot to the parent's parameter type. The dirty flag only records a pending rebind, and
 * executeBindings clears it without touching any view.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.R;
import com.car.portal.view.MyRadioGroup;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DialogGoodstypeBindingImpl extends DialogGoodstypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table; for example R.id.goodsType maps to 1, so bindings[1] becomes the
        // MyRadioGroup goodsType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsType, 1);
        sViewsWithIds.put(R.id.edit_goods, 2);
        sViewsWithIds.put(R.id.img_goodtype_close, 3);
        sViewsWithIds.put(R.id.id_flowlayout, 4);
        sViewsWithIds.put(R.id.choose_goodsType, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogGoodstypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest index, 5, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGoodstypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds, for example slot 5 is R.id.choose_goodsType cast
        // to Button.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (MyRadioGroup) bindings[1]
            , (TagFlowLayout) bindings[4]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it, and
        // invalidateAll runs last, once every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as 0x1 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the invalidateAll lock without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
