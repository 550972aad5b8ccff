/*
 * Declares the views of item_more_tel, a delete ImageView and a TextView, plus a click-listener
 * variable and the inflate and bind entry points for that layout. The public overloads call
 * DataBindingUtil.getDefaultComponent(), ignore its result and forward a null component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.item_more_tel. Subclasses implement
 * setClickListener. getClickListener returns the stored listener, which is null until set.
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

public abstract class ItemMoreTelBinding extends ViewDataBinding {
    /**
         * 删除
         */
    public final ImageView imageDel;
    public final TextView txtNameTel;
    protected View.OnClickListener mClickListener;

    /**
     * Only keeps the views supplied by the subclass; _localFieldCount passes through unchanged.
     */
    public ItemMoreTelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDel, TextView txtNameTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDel = imageDel;
        this.txtNameTel = txtNameTel;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static ItemMoreTelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemMoreTelBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static ItemMoreTelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when item_more_tel inflates to this binding type.
        return (ItemMoreTelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_tel, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemMoreTelBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMoreTelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_tel, null, false, component);
    }
    public static ItemMoreTelBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemMoreTelBinding bind(View view, Object component) {
        // The view must come from item_more_tel for the cast to succeed.
        return (ItemMoreTelBinding)bind(component, view, R.layout.item_more_tel);
    }
}
