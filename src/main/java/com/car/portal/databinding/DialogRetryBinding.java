/*
 * Abstract data binding for the dialog_retry layout: it holds a text view, a ListView and two
 * buttons, and its static factories create or find the binding. Each short factory forwards to a
 * deprecated overload that takes a component, passing DataBindingUtil's default. Those overloads
 * call inflateInternal or the base bind with R.layout.dialog_retry, and the data binding library
 * picks the concrete subclass from that layout id.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portal.R;

public abstract class DialogRetryBinding extends ViewDataBinding {
    @NonNull
    public final TextView ftCbAll;
    @NonNull
    public final ListView rvPayChannel;
    @NonNull
    public final Button tvCancel;
    @NonNull
    public final Button tvRetry;

    /**
     * Protected: only a subclass tied to the layout builds it, passing in the views it mapped from
     * the root.
     */
    protected DialogRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ftCbAll, ListView rvPayChannel, Button tvCancel, Button tvRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftCbAll = ftCbAll;
        this.rvPayChannel = rvPayChannel;
        this.tvCancel = tvCancel;
        this.tvRetry = tvRetry;
    }

    @NonNull
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRetryBinding>inflateInternal(inflater, R.layout.dialog_retry, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does no attaching, so the caller adds the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRetryBinding>inflateInternal(inflater, R.layout.dialog_retry, null, false, component);
    }

    @NonNull
    public static DialogRetryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRetryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_retry layout; the cast narrows the
        // ViewDataBinding that the base bind returns.
        return (DialogRetryBinding)bind(component, view, R.layout.dialog_retry);
    }
}
