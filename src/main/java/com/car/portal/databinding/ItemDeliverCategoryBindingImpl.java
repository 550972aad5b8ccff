/*
 * Binds a CarTypeCheckBoxEntity to one CheckBox: val becomes the text and isChecked becomes the
 * checked state. setData stores the entity, sets dirty bit 0x1, notifies BR.data and requests a
 * rebind. executeBindings later takes the flags, reads the entity and pushes both values to the
 * CheckBox. Both views carry bindings, so no id table is needed.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.entity.CarTypeCheckBoxEntity;

public class ItemDeliverCategoryBindingImpl extends ItemDeliverCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The null id table fits a layout where slots 0 and 1 are both bound views.
        sViewsWithIds = null;
    }

    public ItemDeliverCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeliverCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            );
        // Both views' tags are cleared after mapBindings has filled the slots.
        this.llType.setTag(null);
        this.txtType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit from the flag mapping, and it replaces the
                // all-ones start value.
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
        // BR.data sets data, the same id that setData notifies.
        if (BR.data == variableId) {
            setData((com.car.portal.entity.CarTypeCheckBoxEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(CarTypeCheckBoxEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed. It is set under the same lock executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setData that arrives during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVal = null;
        boolean dataIsChecked = false;
        com.car.portal.entity.CarTypeCheckBoxEntity Data = mData;

        // Mask 0x3 covers both the data bit and the invalidate bit. For example, after setData
        // alone the flags are 0x1; 0x1 & 0x3 is 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the defaults above stay, so the text is set to null and the box
                // is unchecked.
                if (Data != null) {
                    // read data.val
                    dataVal = Data.val;
                    // read data.isChecked
                    dataIsChecked = Data.isChecked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The values are applied under the same mask as the reads, so the CheckBox is touched
            // only when one of the two bits is set.
            TextViewBindingAdapter.setText(this.txtType, dataVal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.txtType, dataIsChecked);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
