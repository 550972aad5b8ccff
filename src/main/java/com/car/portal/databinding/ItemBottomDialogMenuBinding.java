/*
 * Declares the view fields and the click-listener variable for the item_bottom_dialog_menu layout,
 * plus static entry points that inflate or bind that layout. The public inflate and bind overloads
 * call DataBindingUtil.getDefaultComponent(), ignore its result and pass a null component to the deprecated
 * overloads. Those deprecated overloads do the work through ViewDataBinding with
 * R.layout.item_bottom_dialog_menu. Subclasses supply setClickListener. getClickListener returns
 * the last stored listener, which is null until one is set.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class ItemBottomDialogMenuBinding extends ViewDataBinding {
    public final TextView content;
    public final ImageView icon;
    public final LinearLayout llBottomLine;
    public final View view;
    protected View.OnClickListener mClickListener;

    /**
     * Only keeps the views that the subclass found; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ItemBottomDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, ImageView icon, LinearLayout llBottomLine, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.llBottomLine = llBottomLine;
        this.view = view;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static ItemBottomDialogMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component is null here, so no explicit component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemBottomDialogMenuBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static ItemBottomDialogMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout inflates to a binding of this type.
        return (ItemBottomDialogMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_dialog_menu, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemBottomDialogMenuBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemBottomDialogMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_dialog_menu, null, false, component);
    }
    public static ItemBottomDialogMenuBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemBottomDialogMenuBinding bind(View view, Object component) {
        // The view must come from item_bottom_dialog_menu for the cast to succeed.
        return (ItemBottomDialogMenuBinding)bind(component, view, R.layout.item_bottom_dialog_menu);
    }
}
