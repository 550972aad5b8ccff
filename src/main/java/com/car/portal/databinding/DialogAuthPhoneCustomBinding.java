/*
 * Exposes two views of the dialog_auth_phone_custom layout, an ImageView imgClose and a TextView
 * named other, as public final fields. The static inflate and bind methods without a component
 * pass a null one on to the deprecated overloads. Those overloads give
 * R.layout.dialog_auth_phone_custom to ViewDataBinding and cast the binding it returns to this
 * type. The constructor only stores the two views, so where each view goes is up to the caller.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogAuthPhoneCustomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView other;

    /**
     * _localFieldCount sets how many observed fields ViewDataBinding tracks; the two views are
     * stored in the order passed.
     */
    public DialogAuthPhoneCustomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgClose, TextView other) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.other = other;
    }

    @NonNull
    public static DialogAuthPhoneCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAuthPhoneCustomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Selects inflate(LayoutInflater, Object) with a null component, so the view has no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogAuthPhoneCustomBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAuthPhoneCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAuthPhoneCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auth_phone_custom, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAuthPhoneCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogAuthPhoneCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auth_phone_custom, null, false, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAuthPhoneCustomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view tree already inflated from dialog_auth_phone_custom instead of creating a
        // new one.
        return (DialogAuthPhoneCustomBinding)bind(component, view, R.layout.dialog_auth_phone_custom);
    }
}
