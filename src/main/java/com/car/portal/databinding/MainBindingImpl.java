/*
 * Concrete binding for the main layout. mapBindings places each view with a listed id into the
 * slot the static table gives it, and places the root LinearLayout into slot 0. The private
 * constructor casts those slots into the parent's eleven fields, with the root becoming
 * idContainer. setVariable routes BR.clickListener into setClickListener, and one dirty-flag word
 * under this object's lock records whether a bind pass is pending.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class MainBindingImpl extends MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.anchor, 2);
        sViewsWithIds.put(R.id.homepager, 3);
        sViewsWithIds.put(R.id.pager_home, 4);
        sViewsWithIds.put(R.id.pager_list, 5);
        sViewsWithIds.put(R.id.llDeliver, 6);
        sViewsWithIds.put(R.id.deliver_img, 7);
        sViewsWithIds.put(R.id.tab_text, 8);
        sViewsWithIds.put(R.id.pager_find, 9);
        sViewsWithIds.put(R.id.pager_person, 10);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten table entries; every table slot must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tabs come from slots 9, 4, 5 and 10 for find, home, list and person, matching the
        // table's pager_find, pager_home, pager_list and pager_person; idContainer is the root in
        // slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.car.portal.view.TabItemView) bindings[9]
            , (com.car.portal.view.TabItemView) bindings[4]
            , (com.car.portal.view.TabItemView) bindings[5]
            , (com.car.portal.view.TabItemView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // idContainer is the root, so its tag is cleared before setRootTag runs.
        this.idContainer.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A null passes the cast; any other value that is not a listener throws
            // ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener only; no flag is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
