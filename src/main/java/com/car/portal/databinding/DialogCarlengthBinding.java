/*
 * Declares typed, final view fields for the dialog_carlength layout, together with the static ways
 * to get an instance. Callers either inflate the layout or bind a view that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_carlength, and the result is cast to this type. The constructor only stores
 * views that a subclass has already looked up, so each field is set once. Overloads without a
 * component call DataBindingUtil.getDefaultComponent, discard its result and pass null instead.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.widget.LineWrapRadioGroup;

public abstract class DialogCarlengthBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button chooseCarType;
    @NonNull
    public final LineWrapRadioGroup clType;
    @NonNull
    public final EditText editTextCarLength;
    @NonNull
    public final LineWrapRadioGroup litePalCarType;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView txtPackUpCar;
    @NonNull
    public final TextView txtPackUpLength;
    @NonNull
    public final RadioGroup userCarType;
    @NonNull
    public final View view;
    /**
     * Views arrive in field order; the subclass decides which looked-up view feeds each parameter,
     * and _localFieldCount goes straight to ViewDataBinding.
     */
    public DialogCarlengthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , Button chooseCarType
        , LineWrapRadioGroup clType
        , EditText editTextCarLength
        , LineWrapRadioGroup litePalCarType
        , RelativeLayout rlTitle
        , TextView tvCancel
        , TextView tvFinish
        , TextView txtPackUpCar
        , TextView txtPackUpLength
        , RadioGroup userCarType
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.chooseCarType = chooseCarType;
        this.clType = clType;
        this.editTextCarLength = editTextCarLength;
        this.litePalCarType = litePalCarType;
        this.rlTitle = rlTitle;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.txtPackUpCar = txtPackUpCar;
        this.txtPackUpLength = txtPackUpLength;
        this.userCarType = userCarType;
        this.view = view;
    }
    @NonNull
    public static DialogCarlengthBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The returned value is discarded; null is what reaches the four-argument overload as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogCarlengthBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given and the two-argument overload passes attachToRoot as false, so the
        // returned root is not added to any ViewGroup.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static DialogCarlengthBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_carlength under root and casts the binding that inflateInternal
        // returns to this type.
        return (DialogCarlengthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carlength, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogCarlengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogCarlengthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_carlength, null, false, component);
    }
    /**
     * view is expected to be the root of an already inflated dialog_carlength layout.
     */
    public static DialogCarlengthBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogCarlengthBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that ViewDataBinding's static bind builds the binding for
        // that layout from view.
        return (DialogCarlengthBinding)bind(component, view, R.layout.dialog_carlength);
    }
}
