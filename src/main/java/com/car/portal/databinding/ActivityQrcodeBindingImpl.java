/*
 * Concrete binding for activity_qrcode. A static table assigns each of eleven view ids a slot,
 * mapBindings fills a twelve-slot array in one walk of the tree with the RelativeLayout root in
 * slot 0, and the constructor casts each slot into the parent's fields. A long dirty-flag word,
 * guarded by the instance lock, records pending work. The click listener is stored without raising
 * a flag, and executeBindings only clears the flags, so no view receives the listener from this
 * class.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are handed out in this order. The array size given to mapBindings must
        // stay one more than the highest slot, which is 12 here.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.wx_sharp, 3);
        sViewsWithIds.put(R.id.txt_agent, 4);
        sViewsWithIds.put(R.id.image_user_qrcode, 5);
        sViewsWithIds.put(R.id.txt_qr_type, 6);
        sViewsWithIds.put(R.id.ll_share, 7);
        sViewsWithIds.put(R.id.txt_share_1, 8);
        sViewsWithIds.put(R.id.txt_share_2, 9);
        sViewsWithIds.put(R.id.txt_rule, 10);
        sViewsWithIds.put(R.id.tv_qrcode_hint, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set at first, but invalidateAll in the constructor immediately narrows the word
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slot numbers. For example,
        // tvQrcodeHint is the fifth argument but comes from slot 11, and wxSharp is last but comes
        // from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.car.portal.view.LinearGradientTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag mapping below. requestRebind then
                // schedules executeBindings, which resets the word.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set. After construction that is 0x2, until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted. Other ids leave state unchanged and
        // return false. A non-listener value fails the cast.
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
        // Just stores the listener. No dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed up is 0, so no field change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the flags under the lock, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
