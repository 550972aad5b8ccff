/*
 * Builds the about-screen binding from an inflated tree, wires in the included mytooler binding,
 * and tracks pending work in a dirty-flag word. mapBindings fills a 23-slot array from sIncludes
 * and sViewsWithIds, and the private constructor casts the slots into the parent's fields. It then
 * registers the included binding as contained and calls invalidateAll. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are all forwarded to the included binding.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 equals the slot count passed to mapBindings: slot 0 is the root, slot 1 the include,
        // and slots 2 to 22 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits directly under the root (slot 0), and its binding is stored in slot 1
        // under the tag mytooler.
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {R.layout.mytooler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_top, 2);
        sViewsWithIds.put(R.id.about_title_tip, 3);
        sViewsWithIds.put(R.id.about_versionInfo, 4);
        sViewsWithIds.put(R.id.line_protocol, 5);
        sViewsWithIds.put(R.id.icp_no, 6);
        sViewsWithIds.put(R.id.icp_link, 7);
        sViewsWithIds.put(R.id.txt_user_proto, 8);
        sViewsWithIds.put(R.id.serice_protocol, 9);
        sViewsWithIds.put(R.id.privacy_policy, 10);
        sViewsWithIds.put(R.id.collect_info_list, 11);
        sViewsWithIds.put(R.id.about_content, 12);
        sViewsWithIds.put(R.id.company_file_1, 13);
        sViewsWithIds.put(R.id.company_file_2, 14);
        sViewsWithIds.put(R.id.company_file_3, 15);
        sViewsWithIds.put(R.id.company_file_4, 16);
        sViewsWithIds.put(R.id.about_link_title, 17);
        sViewsWithIds.put(R.id.about_phone, 18);
        sViewsWithIds.put(R.id.about_tel, 19);
        sViewsWithIds.put(R.id.about_web, 20);
        sViewsWithIds.put(R.id.inviterCode, 21);
        sViewsWithIds.put(R.id.about_bottom, 22);
    }
    @NonNull
    private final LinearLayout boundView0;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed field, the included binding. The indices follow the parent's
        // parameter order; for example, aboutBottom is slot 22 because about_bottom maps to 22.
        super(bindingComponent, root, 1
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (MytoolerBinding) bindings[1]
            , (Button) bindings[21]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(includedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale and is separate from 0x1, which onChangeIncludedView
                // sets. The included binding is invalidated too, so both rebind together.
                mDirtyFlags = 0x4L;
        }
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
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.clickListener is the only variable this binding accepts; any other id returns false
        // without changing state.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set, and executeBindings never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included mytooler binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedView((MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            // BR._all from the child sets bit 0x1 and reports the change as handled; other
            // field ids return false.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change it reports during its own pass
            // sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
