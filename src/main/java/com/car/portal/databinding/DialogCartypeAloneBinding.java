/*
 * Exposes twelve RadioButtons and the MyRadioGroup holding them for the dialog_cartype_alone
 * layout, as public final fields. Static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing root through
 * ViewDataBinding.bind, each with R.layout.dialog_cartype_alone and a cast to this type. The
 * constructor stores whatever views a subclass has looked up. Overloads without a component call
 * DataBindingUtil.getDefaultComponent, discard its result and pass null.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;
import com.car.portal.view.MyRadioGroup;

public abstract class DialogCartypeAloneBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton carType1;
    @NonNull
    public final RadioButton carType10;
    @NonNull
    public final RadioButton carType11;
    @NonNull
    public final RadioButton carType12;
    @NonNull
    public final RadioButton carType2;
    @NonNull
    public final RadioButton carType3;
    @NonNull
    public final RadioButton carType4;
    @NonNull
    public final RadioButton carType5;
    @NonNull
    public final RadioButton carType6;
    @NonNull
    public final RadioButton carType7;
    @NonNull
    public final RadioButton carType8;
    @NonNull
    public final RadioButton carType9;
    @NonNull
    public final MyRadioGroup litePalCarType;
    /**
     * Parameters sort the buttons by name, so carType10 to carType12 sit between carType1 and
     * carType2, and a subclass must pass views in this exact order.
     */
    public DialogCartypeAloneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton carType1
        , RadioButton carType10
        , RadioButton carType11
        , RadioButton carType12
        , RadioButton carType2
        , RadioButton carType3
        , RadioButton carType4
        , RadioButton carType5
        , RadioButton carType6
        , RadioButton carType7
        , RadioButton carType8
        , RadioButton carType9
        , MyRadioGroup litePalCarType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carType1 = carType1;
        this.carType10 = carType10;
        this.carType11 = carType11;
        this.carType12 = carType12;
        this.carType2 = carType2;
        this.carType3 = carType3;
        this.carType4 = carType4;
        this.carType5 = carType5;
        this.carType6 = carType6;
        this.carType7 = carType7;
        this.carType8 = carType8;
        this.carType9 = carType9;
        this.litePalCarType = litePalCarType;
    }
    @NonNull
    public static DialogCartypeAloneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Its result is ignored; null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogCartypeAloneBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a ViewGroup.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static DialogCartypeAloneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_cartype_alone under root and casts the binding that
        // inflateInternal returns.
        return (DialogCartypeAloneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cartype_alone, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogCartypeAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogCartypeAloneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cartype_alone, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated dialog_cartype_alone layout.
     */
    public static DialogCartypeAloneBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogCartypeAloneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding's static bind which layout's binding to build for
        // view.
        return (DialogCartypeAloneBinding)bind(component, view, R.layout.dialog_cartype_alone);
    }
}
