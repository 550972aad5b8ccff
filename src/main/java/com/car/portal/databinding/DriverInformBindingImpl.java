/*
 * Builds the driver_inform binding by having mapBindings collect 27 id-tagged views and the root
 * into a 28-slot array, then casting each slot into the base class fields. The layout has no
 * includes, observed fields or expressions. Because of that, the only state is a dirty mask that
 * invalidateAll sets and executeBindings clears. setVariable accepts one variable id, which it
 * treats as the click listener and routes to setClickListener.
 */
package com.car.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.car.portal.BR;
import com.car.portal.R;

public class DriverInformBindingImpl extends DriverInformBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings receives null and looks for no nested
        // bindings.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the id views take slots 1 through 27. A
        // slot number here must match the index the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_com_title, 1);
        sViewsWithIds.put(R.id.img_found_return, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.alert_txt_line, 4);
        sViewsWithIds.put(R.id.driver_header_2, 5);
        sViewsWithIds.put(R.id.driver_info_phone, 6);
        sViewsWithIds.put(R.id.btn_border, 7);
        sViewsWithIds.put(R.id.txtTelMore, 8);
        sViewsWithIds.put(R.id.driver_info_username, 9);
        sViewsWithIds.put(R.id.rl_name, 10);
        sViewsWithIds.put(R.id.driver_info_cname, 11);
        sViewsWithIds.put(R.id.rl_idcard, 12);
        sViewsWithIds.put(R.id.driver_info_idcard, 13);
        sViewsWithIds.put(R.id.line_address, 14);
        sViewsWithIds.put(R.id.text_driver_address, 15);
        sViewsWithIds.put(R.id.line_back_info, 16);
        sViewsWithIds.put(R.id.edit_back_info, 17);
        sViewsWithIds.put(R.id.driver_info_qq, 18);
        sViewsWithIds.put(R.id.txt_state, 19);
        sViewsWithIds.put(R.id.label_1, 20);
        sViewsWithIds.put(R.id.idCardPhoto_front, 21);
        sViewsWithIds.put(R.id.img_card_front_state, 22);
        sViewsWithIds.put(R.id.label_2, 23);
        sViewsWithIds.put(R.id.idCardPhoto_back, 24);
        sViewsWithIds.put(R.id.img_card_back_state, 25);
        sViewsWithIds.put(R.id.driver_info_sub, 26);
        sViewsWithIds.put(R.id.submit, 27);
    }
    // views

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at construction, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DriverInformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root plus 27 id views. It must be larger than the highest slot, 27 (submit).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DriverInformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields means onFieldChange never has anything to report. The arguments
        // follow the base constructor order. For example, alertTxtLine comes first from slot 4
        // (alert_txt_line), and txtTelMore comes last from slot 8 (txtTelMore).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.baidu.idl.face.platform.ui.widget.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "invalidate all" bit. It is assigned rather than OR-ed in because nothing
            // finer is tracked.
            mDirtyFlags = 0x2L;
        }
        // Asks the framework to run executeBindings later rather than updating views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and no nested bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.clickListener sets the click listener. Passing a value that is not a
        // View.OnClickListener throws ClassCastException at this cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            // For any other id, false tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state and updates no view.
            mDirtyFlags = 0;
        }
    }

}
