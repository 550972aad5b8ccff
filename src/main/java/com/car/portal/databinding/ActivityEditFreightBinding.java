/*
 * Abstract handle to the activity_edit_freight layout. Its static inflate and bind overloads
 * funnel into ViewDataBinding.inflateInternal or bind with that layout id. Its final fields keep a
 * button, an EditText, two LinearLayouts and the binding of an included mytooler layout. The short
 * overloads forward a null component to the deprecated versions that do the work. Because
 * includedView is itself a MytoolerBinding, a subclass has to pass invalidation, pending checks
 * and the lifecycle owner on to it.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ActivityEditFreightBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ActivityEditFreightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot reach the four-argument overload unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static ActivityEditFreightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    public static ActivityEditFreightBinding bind(@androidx.annotation.NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Works only on a view whose layout is activity_edit_freight; otherwise the cast in the
        // two-argument bind does not hold.
        return bind(view, null);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditFreightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityEditFreightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_freight, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditFreightBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityEditFreightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_freight, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditFreightBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityEditFreightBinding)bind(component, view, R.layout.activity_edit_freight);
    }
    // fields
    @androidx.annotation.NonNull
    public final android.widget.Button btPreservation;
    @androidx.annotation.NonNull
    public final EditText editFreight;
    /**
     * A child binding, not a view: the included mytooler layout's own views are reached through
     * this object's fields.
     */
    @androidx.annotation.NonNull
    public final MytoolerBinding includedView;
    @androidx.annotation.NonNull
    public final LinearLayout llMoney;
    @androidx.annotation.NonNull
    public final LinearLayout txtDesc;
    // variables
    @androidx.annotation.Nullable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Parameters follow field-name order, and the subclass's casts must line up with them one for
     * one, with includedView given as the third argument.
     */
    public ActivityEditFreightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btPreservation
        , EditText editFreight
        , MytoolerBinding includedView
        , LinearLayout llMoney
        , LinearLayout txtDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPreservation = btPreservation;
        this.editFreight = editFreight;
        this.includedView = includedView;
        this.llMoney = llMoney;
        this.txtDesc = txtDesc;
    }
    /**
     * The implementation decides whether setting the listener marks anything dirty.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
