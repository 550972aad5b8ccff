/*
 * Declares the view holder for dialog_select_car_len: a Button, two MyRadioGroup views and two
 * TextViews, each kept as a final, non-null field. There is no bound variable. The static inflate
 * and bind overloads all resolve to R.layout.dialog_select_car_len, and the short ones pass a null
 * component to the deprecated ones, which call ViewDataBinding.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.MyRadioGroup;

public abstract class DialogSelectCarLenBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCenter;
    /**
     * MyRadioGroup is an app view class. The layout must use that class at this id, or the cast in
     * DialogSelectCarLenBindingImpl fails.
     */
    @NonNull
    public final MyRadioGroup rgCarLength;
    @NonNull
    public final MyRadioGroup rgCarType;
    @NonNull
    public final TextView tvCarLength;
    @NonNull
    public final TextView tvCarType;

    /**
     * Parameters follow alphabetical field order, and the subclass fills them from array slots 5,
     * 2, 4, 1 and 3.
     */
    public DialogSelectCarLenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCenter, MyRadioGroup rgCarLength, MyRadioGroup rgCarType, TextView tvCarLength, TextView tvCarType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCenter = btnCenter;
        this.rgCarLength = rgCarLength;
        this.rgCarType = rgCarType;
        this.tvCarLength = tvCarLength;
        this.tvCarType = tvCarType;
    }


    @NonNull
    public static DialogSelectCarLenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The value from DataBindingUtil.getDefaultComponent() is not kept, and null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogSelectCarLenBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the result is not attached to any ViewGroup.
        return inflate(inflater, null);
    }
    public static DialogSelectCarLenBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DialogSelectCarLenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_car_len, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogSelectCarLenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_car_len, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogSelectCarLenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides what is built, so the view must come from dialog_select_car_len
        // for the cast to hold.
        return (DialogSelectCarLenBinding)bind(component, view, R.layout.dialog_select_car_len);
    }
}
