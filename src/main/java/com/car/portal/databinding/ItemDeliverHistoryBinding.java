/*
 * Declares the views of item_deliver_history (a delete ImageView, the root LinearLayout and a
 * TextView) and a String data variable, along with the layout's inflate and bind entry points. The
 * public overloads call DataBindingUtil.getDefaultComponent(), discard the result and forward a null component
 * to the deprecated overloads that call ViewDataBinding. Subclasses implement setData. getData
 * returns the last stored string, which is null until set.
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

public abstract class ItemDeliverHistoryBinding extends ViewDataBinding {
    public final ImageView btnDelete;
    public final LinearLayout llType;
    public final TextView txtType;
    protected java.lang.String mData;

    /**
     * Only keeps the mapped views handed in by the subclass.
     */
    public ItemDeliverHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnDelete, LinearLayout llType, TextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.llType = llType;
        this.txtType = txtType;
    }
    public abstract void setData(java.lang.String data);

    public java.lang.String getData() {
        return mData;
    }

    public static ItemDeliverHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemDeliverHistoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static ItemDeliverHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Succeeds only if item_deliver_history inflates to this binding type.
        return (ItemDeliverHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deliver_history, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemDeliverHistoryBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDeliverHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deliver_history, null, false, component);
    }
    public static ItemDeliverHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemDeliverHistoryBinding bind(View view, Object component) {
        // The view has to come from item_deliver_history for the cast to hold.
        return (ItemDeliverHistoryBinding)bind(component, view, R.layout.item_deliver_history);
    }
}
