/*
 * Declares the view holder for one dialog_scale_item row: four Buttons kept as final, non-null
 * fields and a click listener slot that a subclass fills. All the static inflate and bind methods
 * resolve to R.layout.dialog_scale_item. The public overloads pass a null component on to the
 * deprecated ones, which call ViewDataBinding.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class DialogScaleItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnReduce;
    @NonNull
    public final Button btnValue;
    @NonNull
    public final Button txtName;

    /**
     * Holds the listener last given to setClickListener. It is null until one is set and is
     * returned unchanged by getClickListener.
     */
    protected View.OnClickListener mClickListener;

    public DialogScaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, Button btnReduce, Button btnValue, Button txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.btnValue = btnValue;
        this.txtName = txtName;
    }

    /**
     * DialogScaleItemBindingImpl implements this by storing the listener in mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogScaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result of DataBindingUtil.getDefaultComponent() is not kept, and null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the row is not attached anywhere.
        return inflate(inflater, null);
    }
    public static DialogScaleItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DialogScaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root as well as bound.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scale_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogScaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scale_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogScaleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding that is built, so the view must come from
        // dialog_scale_item for the cast to succeed.
        return (DialogScaleItemBinding)bind(component, view, R.layout.dialog_scale_item);
    }
}
