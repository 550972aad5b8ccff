/*
 * Exposes the three views of the dialog_add_money layout, an EditText and two Buttons, as public
 * final fields. The public inflate and bind methods forward a null component to the deprecated
 * overloads. Those overloads pass R.layout.dialog_add_money to ViewDataBinding and cast its result
 * to this type. The constructor only stores the views it receives.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogAddMoneyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnDown;

    @NonNull
    public final EditText editMoney;

    /**
     * Arguments are stored in the order given, so a caller that swaps btnAdd and btnDown swaps
     * which Button each field names. DialogAddMoneyBindingImpl passes 0 for _localFieldCount.
     */
    public DialogAddMoneyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAdd, Button btnDown, EditText editMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnDown = btnDown;
        this.editMoney = editMoney;
    }

    @NonNull
    public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The two-argument call resolves to the deprecated inflate(LayoutInflater, Object), which
        // inflates without a parent and does not attach the result.
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogAddMoneyBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAddMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_money, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogAddMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_money, null, false, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's own bind on a view that already holds this layout, instead of
        // inflating a new tree.
        return (DialogAddMoneyBinding)bind(component, view, R.layout.dialog_add_money);
    }
}
