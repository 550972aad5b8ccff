/*
 * Declares the view holder for the dialog_scale layout: a ListView and two TextViews exposed as
 * final fields, plus a click listener slot that a subclass fills through setClickListener. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_scale. The public overloads forward to the deprecated ones with a null
 * component.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogScaleBinding extends ViewDataBinding {
    @NonNull
    public final ListView lvList;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtConfirm;

    /**
     * Holds the listener last passed to setClickListener. getClickListener returns it, and it is
     * null until one is set.
     */
    protected View.OnClickListener mClickListener;

    public DialogScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvList, TextView txtCancel, TextView txtConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvList = lvList;
        this.txtCancel = txtCancel;
        this.txtConfirm = txtConfirm;
    }

    /**
     * DialogScaleBindingImpl implements this by storing the listener, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The value from DataBindingUtil.getDefaultComponent() is not kept, and the overload called next
        // receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return inflate(inflater, null);
    }
    public static DialogScaleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as well as bound.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scale, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scale, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogScaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, chooses which binding is built, so the view must come from
        // dialog_scale for the cast to hold.
        return (DialogScaleBinding)bind(component, view, R.layout.dialog_scale);
    }
}
