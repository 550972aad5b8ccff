/*
 * Concrete binding for activity_more. mapBindings walks the inflated tree into 36 slots: the root
 * LinearLayout in slot 0, the mytooler binding in slot 1 and the 34 id-bearing views in slots 2 to
 * 35. The private constructor casts each slot and passes it to the parent in alphabetical argument
 * order. The include is registered as local field 0, so its change signals set bit 0x1 and trigger
 * a rebind. Invalidation, pending checks, the lifecycle owner and bind execution are all forwarded
 * to it. The click listener is held as plain state, and executeBindings does not read it.
 */
package com.car.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.car.portal.BR;
import com.car.portal.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 36 binding slots. The include inside the root, slot 0, puts its binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"mytooler"},
            new int[] {1},
            new int[] {com.car.portal.R.layout.mytooler});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the views in the layout, four per row: line, icon, arrow,
        // text. For example, the calculations row takes slots 2 to 5 and the agreement row takes 6
        // to 9.
        sViewsWithIds.put(R.id.line_calculations, 2);
        sViewsWithIds.put(R.id.icon_calculations, 3);
        sViewsWithIds.put(R.id.arrow_calculations, 4);
        sViewsWithIds.put(R.id.text_calculations, 5);
        sViewsWithIds.put(R.id.line_agreement, 6);
        sViewsWithIds.put(R.id.icon_agreement, 7);
        sViewsWithIds.put(R.id.arrow_agreement, 8);
        sViewsWithIds.put(R.id.text_agreement, 9);
        sViewsWithIds.put(R.id.line_statistics, 10);
        sViewsWithIds.put(R.id.icon_statistics, 11);
        sViewsWithIds.put(R.id.arrow_statistics, 12);
        sViewsWithIds.put(R.id.text_statistics, 13);
        sViewsWithIds.put(R.id.line_author, 14);
        sViewsWithIds.put(R.id.icon_author, 15);
        sViewsWithIds.put(R.id.arrow_author, 16);
        sViewsWithIds.put(R.id.text_author, 17);
        sViewsWithIds.put(R.id.line_freight_settlement, 18);
        sViewsWithIds.put(R.id.icon_freight_settlement, 19);
        sViewsWithIds.put(R.id.arrow_freight_settlement, 20);
        sViewsWithIds.put(R.id.text_freight_settlement, 21);
        sViewsWithIds.put(R.id.line_forward_goods, 22);
        sViewsWithIds.put(R.id.icon_forward_goods, 23);
        sViewsWithIds.put(R.id.arrow_forward_goods, 24);
        sViewsWithIds.put(R.id.text_forward_goods, 25);
        // push_sale and agent_rule take one slot each, which breaks the four-slot pattern, so the
        // recruit row resumes at 28.
        sViewsWithIds.put(R.id.push_sale, 26);
        sViewsWithIds.put(R.id.agent_rule, 27);
        sViewsWithIds.put(R.id.line_recruit, 28);
        sViewsWithIds.put(R.id.icon_recruit, 29);
        sViewsWithIds.put(R.id.arrow_recruit, 30);
        sViewsWithIds.put(R.id.text_recruit, 31);
        sViewsWithIds.put(R.id.line_takeRest, 32);
        sViewsWithIds.put(R.id.icon_takeRest, 33);
        sViewsWithIds.put(R.id.arrow_takeRest, 34);
        sViewsWithIds.put(R.id.text_takeRest, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root, the include and 34 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include. Each cast takes the slot mapped to the matching id. For
        // example, the second argument, arrowAgreement, is bindings[8] because
        // R.id.arrow_agreement maps to 8.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (com.car.portal.databinding.MytoolerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            );
        // Registers the include as local field 0 so its change signals reach onFieldChange.
        setContainedBinding(this.includedView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on the same view return this instance.
        setRootTag(root);
        // Overwrites the all-ones starting flags with the whole-layout bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit in this class; 0x1 marks the include as changed.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh in the same cycle as the parent's.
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
        // Pending work in the include keeps this binding reported as pending.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
                // A value that is not a View.OnClickListener throws ClassCastException here; null
                // passes the cast.
                setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is unknown to this layout and is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener for getClickListener. No dirty bit is set and no rebind is
        // requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include follows the same lifecycle owner as its parent.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor.
                return onChangeIncludedView((com.car.portal.databinding.MytoolerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedView(com.car.portal.databinding.MytoolerBinding IncludedView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only the all-properties signal marks the include dirty. Returning true
                        // makes ViewDataBinding schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // Clears the flags, then flushes the include in the same pass; no view of this layout is
        // set from an expression.
        executeBindingsOn(includedView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
