/*
 * Abstract binding for the popup_item layout, exposing its image, its text and a plain View as
 * public final fields; the root is not exposed here. The static inflate and bind overloads route
 * to ViewDataBinding with R.layout.popup_item. A subclass supplies the instance through the
 * constructor.
 */
package com.car.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.car.portal.R;

public abstract class PopupItemBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View popItemDiliver;
    public final ImageView popItemImg;
    public final TextView popItemText;

    /**
     * Subclasses pass the three views in this alphabetical order.
     */
    public PopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View popItemDiliver, ImageView popItemImg, TextView popItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popItemDiliver = popItemDiliver;
        this.popItemImg = popItemImg;
        this.popItemText = popItemText;
    }

    /**
     * Sends a null component to the deprecated overload, which inflates the layout.
     */
    public static PopupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PopupItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PopupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PopupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_item, root, attachToRoot, component);
    }

    @Deprecated
    public static PopupItemBinding inflate(LayoutInflater inflater, Object component) {
        return (PopupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from popup_item.
     */
    public static PopupItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PopupItemBinding bind(View view, Object component) {
        return (PopupItemBinding)ViewDataBinding.bind(component, view, R.layout.popup_item);
    }
}
