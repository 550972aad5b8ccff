/*
 * Wraps the dialog_area layout, whose only named view is a RecyclerView exposed as rvArea. The
 * static inflate and bind methods without a component forward a null one to the deprecated
 * overloads. Those overloads pass R.layout.dialog_area to ViewDataBinding and cast the returned
 * binding to this type. The constructor just stores the view.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;

public abstract class DialogAreaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvArea;

    /**
     * rvArea is stored as given; DialogAreaBindingImpl passes slot 1 of its bindings array and 0
     * for _localFieldCount.
     */
    public DialogAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvArea = rvArea;
    }

    @NonNull
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Calls the deprecated inflate(LayoutInflater, Object) with a null component, so the root
        // is inflated with no parent and left unattached.
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogAreaBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_area, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_area, null, false, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view tree already inflated from dialog_area; nothing new is inflated.
        return (DialogAreaBinding)bind(component, view, R.layout.dialog_area);
    }
}
